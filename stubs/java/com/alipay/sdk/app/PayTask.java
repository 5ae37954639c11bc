/*
 * payV2 ignores orderInfo and showLoading and answers at once, whereas Alipay's SDK runs the
 * payment with the user.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (the Alipay SDK is not served and can't pay on this host): every
 * payment answers unpaid, as the SDK does when the user leaves the cashier (resultStatus 6001).
 */
public class PayTask {
  public PayTask(Activity activity) {
  }

  public Map<String, String> payV2(String orderInfo, boolean showLoading) {
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", "6001");
    result.put("result", "");
    result.put("memo", "");
    return result;
  }
}
