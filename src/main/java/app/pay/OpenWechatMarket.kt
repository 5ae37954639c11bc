/*
 * Dialog button action that opens the app-market page for the WeChat package and then closes the
 * dialog.
 */
package app.pay

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.rhyme2.getStringById
import app.rhyme2.showBottomToast
import com.quavivo.poem.R

class OpenWechatMarket(val context: Context) : Function1<AlertDialog, Unit> {
    override fun invoke(dialog: AlertDialog) {
        val context = context;
        try {
            val uri = Uri.parse("market://details?id=" + "com.tencent.mm");
            val intent = Intent(Intent.ACTION_VIEW, uri);
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (e: Exception) {
            // When no app handles market links, startActivity throws, so the user gets a toast,
            // and the dialog still closes below.
            showBottomToast(context, getStringById(R.string.no_market), Toast.LENGTH_SHORT)
            e.printStackTrace();
        }


        dialog.dismiss();
    }
}
