/*
 * Shows an order summary for a VipPackage passed in the intent extras, plus a list of pay methods
 * to pick from, and routes the purchase flow through an OperatorHost. onCreate reads the package,
 * writes the order name and price in simplified or traditional wording, fills payMethods, sets up
 * the list, selects the first entry and then calls the helper's onCreate. selectPayMethod and the
 * adapter share payMethods and selectedIndex: each item's selected flag decides at bind time
 * whether the row shows the checked or unchecked icon.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.ItemClickListener
import app.backup.PayMethod
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.model.VipPackage
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.setHtmlText
import app.ui.binding.DetailBinding
import app.ui.binding.ImageRowBinding
import app.handlers.ClickHandler
import app.pay.DefaultVipPurchaser
import app.pay.OperatorHost
import app.pay.VipPurchaser
import app.pay.isHuaweiDevice

class PayActivity : NewBaseActivity() {
    lateinit var vipPackage: VipPackage
    /**
     * The index in payMethods of the item currently marked selected; it starts at 0, which matches
     * selectPayMethod(0) in onCreate.
     */
    var selectedIndex = 0
    lateinit var binding: DetailBinding
    private val payMethods: ArrayList<PayMethod> = ArrayList()

    /**
     * Both icons are loaded from the application context when the activity is constructed, and the
     * non-null assertion throws if either drawable cannot be loaded.
     */
    private val aliPayIcon: Drawable = ContextCompat.getDrawable(App.instance, R.drawable.button_checked)!!
    private val unselectedIcon: Drawable = ContextCompat.getDrawable(App.instance, R.drawable.button_not_checked)!!

    val payOperatorHelper = OperatorHost(1)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        payOperatorHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are required, and the package is stored under the simple class name of
        // VipPackage.
        val bundle = intent.extras!!
        vipPackage = bundle[VipPackage::class.simpleName]!! as VipPackage

        // When the resolved version is Traditional, the labels use traditional characters, and
        // otherwise simplified ones.
        val isTr = AppSettings.getResolvedVersion() == ChineseVersion.Traditional
        val orderDetailText = if (isTr) "訂單詳情" else "订单详情"
        val orderTotalText = if (isTr) "訂單金額" else "订单金额"

        val pkgName = AppSettings.getResolvedVersion().getValue(vipPackage.name, vipPackage.nameCht)
        // Full-width spaces are removed from the package name before "VIP" is appended.
        binding.orderInfo.setHtmlText("$orderDetailText: ${pkgName.replace("　", "")}VIP")

        binding.orderMoney.setHtmlText("$orderTotalText: ￥${vipPackage.price}")

        payMethods.apply {
            val operator =
                if (isHuaweiDevice() && AppSettings.azureConfig?.showHuaweiPayOnly == true)
                    DefaultVipPurchaser()
                else
                    VipPurchaser()
            payOperatorHelper.operator = operator
            // the operator picked above is always replaced by this one
            payOperatorHelper.operator = VipPurchaser()
            // Only one method is added, so index 0 is the only valid selection.
            add(PayMethod(R.drawable.ic_alipay, PaymentChannel.Alipay, false))
        }

        binding.recyclerList.adapter = PayMethodAdapter()
        binding.recyclerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerList.addItemDecoration(createEmptyLayoutParams())

        binding.firstButton.setOnClickListener(ClickHandler(this))
        // With selectedIndex already 0, this sets the single item's flag and skips the clearing
        // branch.
        selectPayMethod(0)
        payOperatorHelper.onCreate(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        payOperatorHelper.onNewIntent(this, intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPayMethod(index: Int) {
        // Example: with selectedIndex 0 and index 1, item 1 becomes true, item 0 becomes false,
        // and selectedIndex becomes 1. Reselecting the same index leaves it true. An index outside
        // payMethods throws IndexOutOfBoundsException.
        payMethods[index].selected = true
        if (selectedIndex != index) payMethods[selectedIndex].selected = false
        selectedIndex = index
        // A full refresh rebinds every row, so both the old and new icons update.
        this.binding.recyclerList.adapter?.notifyDataSetChanged()
    }

    inner class PayMethodHolder(val binding: ImageRowBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PayMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return payMethods.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates PayMethodHolder instances.
            holder as PayMethodHolder

            val payMethod = payMethods[position]
            holder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(this@PayActivity, payMethod.payIcon))
            holder.binding.textView.text = AppSettings.getResolvedVersion().getValue(
                payMethod.payProvider.displayName,
                payMethod.payProvider.traditionalName
            )

            val icon = if (payMethod.selected) aliPayIcon else unselectedIcon
            holder.binding.button.setIcon(icon)

            // A new listener is set on every bind, carrying the position this row is bound to.
            holder.itemView.setOnClickListener(ItemClickListener(this@PayActivity, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToParent is false because RecyclerView adds the row view itself.
            val binder = ImageRowBinding.inflate(layoutInflater, parent, false)
            return PayMethodHolder(binder)
        }
    }

    companion object {
        const val REQUEST_CODE = 0

    }
}
