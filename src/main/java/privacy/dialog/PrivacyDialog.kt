/*
 * Shows a non-cancelable consent dialog for the privacy agreement and starts analytics and ads
 * only after the user agrees. The constructor inflates the layout once, finds its views and builds
 * the AlertDialog. showPrivacy() then wires the agree button, fills the text with clickable spans
 * from either a server-supplied entity or local string resources, and shows the dialog. Agreeing
 * records the install time and agreed code, configures SensorsDataAPI and calls
 * AdManager.initSdk(), then dismisses. dismissDialog() clears the stored activity, so a later
 * showPrivacy() call shows nothing.
 */
package privacy.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talletra.goddess.AdManager
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.home.HomeBannerEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.login.ProtocolAgreeWebViewActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.WeekFortuneActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.AppUtils
import com.talletra.goddess.util.ThrottleUtils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import win.regin.base.common.IntentBuilder
import win.regin.user.UserInfoUtils

/**
 * Build one instance per host activity; all views and the dialog are created in the constructor,
 * so showPrivacy() can be called straight away.
 */
class PrivacyDialog(activity: Activity) {

    private var contentView: TextView? = null
    private var summaryView: TextView? = null
    private var titleView: TextView? = null
    private var fullAgreementView: TextView? = null
    private var agreeButton: TextView? = null
    private var fortuneButton: TextView? = null
    private var cancelButton: TextView? = null
    /**
     * Inflated layout that backs the dialog; it is inflated only while null, so it is never
     * rebuilt.
     */
    private var rootView: View? = null
    private var dialog: AlertDialog? = null
    /**
     * Kept for showPrivacy() and onPrivacyAgreed(); dismissDialog() sets it to null once the
     * dialog has been shown and closed.
     */
    private var activity: Activity? = null

    init {
        this.activity = activity
        initViews(activity)
    }


    /**
     * Runs only from the agree click, so no analytics or ad SDK starts before consent. It must run
     * before dismissDialog(), which clears the activity that startWithConfigOptions receives.
     */
    private fun onPrivacyAgreed() {
        val saConfigOptions: SAConfigOptions
        // UserInstance.isSplashShown() picks which of two server endpoints the analytics SDK
        // reports to.
        saConfigOptions = if (UserInstance.isSplashShown()) {
            SAConfigOptions(
                "https://beta.app.example/sink?project=YOUR_BETA_PROJECT&token=YOUR_BETA_TOKEN"
            )
        } else {
            SAConfigOptions("https://web.app.example/sink?project=YOUR_PROJECT&token=YOUR_TOKEN")
        }
        // 全埋点事件类型（位掩码）
        if (UserInstance.isSplashShown()) {
            saConfigOptions.setAutoTrackEventType(15)
        } else {
            saConfigOptions.setAutoTrackEventType(3)
        }
        // Options are chained on the same object before start; changes made after
        // startWithConfigOptions would not be part of this start call.
        saConfigOptions.enableTrackAppCrash()
            .enableJavaScriptBridge(true)
            .enableLog(true)
            .enableVisualizedProperties(true)
            .enableVisualizedAutoTrack(true)
            .enableHeatMap(true)
            .enableTrackAppCrash()
        // The analytics SDK is started first, and AdManager.initSdk() is called after it.
        SensorsDataAPI.startWithConfigOptions(activity, saConfigOptions)
        AdManager.initSdk()
    }

    /**
     * Called from init with the same activity, so re-assigning the field here has no further
     * effect. The dialog is only built here and is not shown.
     */
    private fun initViews(activity: Activity) {
        this.activity = activity
        if (rootView == null) {
            rootView = View.inflate(activity, R.layout.view_privacy_layout, null)
        }

        titleView = rootView?.findViewById(R.id.id_title)
        summaryView = rootView?.findViewById(R.id.id_summary)
        contentView = rootView?.findViewById(R.id.id_content)
        fullAgreementView = rootView?.findViewById(R.id.tv_agreement_link)
        agreeButton = rootView?.findViewById(R.id.btn_agree)
        cancelButton = rootView?.findViewById(com.talletra.goddess.model_bean.R.id.btn_cancel)
        fortuneButton = rootView?.findViewById(R.id.id_onlyForTune)
        // Enters browse mode without agreeing: the flag is saved as true and the weekly fortune
        // screen opens while the dialog stays up. The agree handler resets the flag to false.
        fortuneButton?.setOnClickListener(View.OnClickListener {
            this.fortuneButton!!.isClickable = false
            UserInstance.isBrowseMode = true
            activity.startActivity(
                IntentBuilder.withExtras(
                    Intent(activity, WeekFortuneActivity::class.java)
                )
            )

            // Re-enables the button 1000 ms later; disabling it first stops a double tap from
            // opening two fortune screens.
            fortuneButton!!.postDelayed(object : Runnable {
                //延迟点击
                override fun run() {
                    fortuneButton!!.isClickable = true
                }
            }, 1000)
        })
        if (null != cancelButton) {
            // Declining closes the host activity and every activity below it in the same task
            // through finishAffinity().
            cancelButton!!.setOnClickListener(View.OnClickListener {
                cancelButton!!.isClickable = false
                dialog?.dismiss()
                activity.finishAffinity()
                cancelButton!!.postDelayed(object : Runnable {
                    //延迟点击
                    override fun run() {
                        cancelButton!!.isClickable = true
                    }
                }, 1000)
            })
        }
        // setCancelable(false) means back presses and outside taps cannot close the dialog, so
        // only agree, cancel or dismissDialog() end it.
        dialog = AlertDialog.Builder(activity)
            .setView(rootView)
            .setCancelable(false)
            .create()

        // A transparent window background lets the layout's own background and rounded shape show
        // without the default dialog frame.
        if (dialog != null) {

            //设置背景透明
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        //居中弹出
        val params = dialog?.window?.attributes
        if (params != null) {
            // The width is 95% of the display width; for example, a 1080 px display gives (1080 *
            // 0.95).toInt() = 1026 px. If the window manager is missing, the width falls back to
            // 0.
            params.width = ((dialog?.window?.windowManager?.defaultDisplay?.width ?: 0) * 0.95).toInt()
            params.gravity = Gravity.CENTER
        }
        dialog?.window?.attributes = params
    }

    /**
     * Takes the server entity (null means use local strings), the privacy version code to store on
     * agree, and a listener that runs on dismissal. Each call re-sets the agree handler, so the
     * latest code and entity win.
     */
    fun showPrivacy(
        privacyEntity: HomeBannerEntity.UpdatePrivacyEntity?, code: Int?,
        listener: DialogInterface.OnDismissListener?
    ) {
        // An activity that is already finishing gets no dialog. When activity is null, this check
        // passes, but the let block below skips all the work.
        if (null != activity && activity!!.isFinishing) {
            return
        }
        agreeButton?.setOnClickListener(object : View.OnClickListener {
            //点击后确认隐私政策
            override fun onClick(v: View) {
                agreeButton!!.isClickable = false
                // Install time is stored in whole seconds as a string; for example, 12345678 ms
                // becomes "12345".
                UserInfoUtils.setInstallTime((System.currentTimeMillis() / 1000).toString())
                onPrivacyAgreed()

                // A null code is stored as 1, so some agreed version is always recorded.
                UserInstance.saveAgreePrivacyCode(if (code == null) 1 else code)
                dismissDialog()
                UserInstance.isBrowseMode = false
                agreeButton!!.postDelayed(object : Runnable {
                    //延迟点击
                    override fun run() {
                        agreeButton!!.isClickable = true
                    }
                }, 1000)
            }
        })

        // Everything below, including showing the dialog, needs a live activity reference.
        activity?.let { appUpdateActivity ->
            if (privacyEntity != null) {
                // Server branch: the summary and the separate full-agreement line are hidden, and
                // the entity's title and content take their place.
                if (fullAgreementView != null) {
                    fullAgreementView!!.visibility = View.GONE
                }
                if (titleView != null) {
                    titleView!!.text = privacyEntity.title
                }
                if (summaryView != null) {
                    summaryView!!.visibility = View.GONE
                }
                // The [service] and [privacy] placeholders in the server text are replaced with
                // the localized protocol names, so the spans below can find those names by
                // indexOf.
                val content = privacyEntity.content.replace(
                    "[service]",
                    appUpdateActivity.getString(R.string.protocol_service_name)
                ).replace(
                    "[privacy]",
                    appUpdateActivity.getString(R.string.protocol_privacy_name)
                )

                val info = SpannableString(content)
                // The span covers 10 characters starting at the first occurrence of the service
                // name. For example, a name found at index 4 gives the span 4..14. Without the
                // [service] placeholder the name is absent and no span is set.
                val serviceStart = content.indexOf(appUpdateActivity.getString(R.string.protocol_service_name))
                if (serviceStart >= 0) info.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val intent = Intent(appUpdateActivity, WebViewActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            val url = "https://web.app.example/web/service.html"
                            intent.putExtra("address", url)
                            intent.putExtra("isNeedHeader", false)
                            appUpdateActivity.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = appUpdateActivity.resources.getColor(R.color.btn_login_blue)
                            ds.isUnderlineText = true
                        }
                    },
                    serviceStart,
                    serviceStart + 10,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                // The privacy-name span is 8 characters long, counted from the first occurrence of
                // the privacy name.
                val privacyStart = content.indexOf(appUpdateActivity.getString(R.string.protocol_privacy_name))
                if (privacyStart >= 0) info.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Taps within 500 ms of the previous throttled call are ignored, so
                            // repeated taps open only one protocol screen.
                            if (ThrottleUtils.isCalledWithinInterval(500)) {
                                return
                            }
                            var intent =
                                Intent(appUpdateActivity, ProtocolAgreeWebViewActivity::class.java)
                            // The result returns to the host activity's onActivityResult with
                            // request code 1000.
                            appUpdateActivity.startActivityForResult(intent, 1000)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = appUpdateActivity.resources.getColor(R.color.btn_login_blue)
                            ds.isUnderlineText = true
                        }
                    },
                    privacyStart,
                    privacyStart + 8,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                if (contentView != null) {
                    contentView!!.text = info
                }
                if (contentView != null) {
                    // LinkMovementMethod is what passes touches to ClickableSpan; without it, the
                    // links draw but do not respond.
                    contentView!!.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                //默认显示内容
                val info = SpannableString(appUpdateActivity.getString(R.string.view_full_agreement))
                info.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.e("=======点击了====")
                        val intent = Intent(appUpdateActivity, WebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val url = "https://web.app.example/web/service.html"
                        intent.putExtra("address", url)
                        intent.putExtra("isNeedHeader", false)
                        appUpdateActivity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = appUpdateActivity.resources.getColor(R.color.btn_login_blue)
                        ds.isUnderlineText = false
                    }
                }, 5, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                info.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.e("=======点击了====")
                        if (ThrottleUtils.isCalledWithinInterval(500)) {
                            return
                        }
                        val intent = Intent(appUpdateActivity, ProtocolAgreeWebViewActivity::class.java)
                        // Unlike the server branch, this link opens the protocol screen with plain
                        // startActivity, so no result is delivered.
                        appUpdateActivity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = appUpdateActivity.resources.getColor(R.color.btn_login_blue)
                        ds.isUnderlineText = false
                    }
                }, 16, 24, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                if (fullAgreementView != null) {
                    fullAgreementView!!.text = info
                }
                if (fullAgreementView != null) {
                    fullAgreementView!!.movementMethod = LinkMovementMethod.getInstance()
                }

                // The body text is the item text, then the personal-information text, then three
                // links in order: basic info, device info and permissions.
                val builder = SpannableStringBuilder()
                val serviceItem = activity?.resources?.getString(R.string.identification_service_item)
                builder.append(serviceItem)
                val service = activity?.resources?.getString(R.string.text_field_person_information)
                builder.append(service)
                val linkText1 = activity?.resources?.getString(R.string.text_list_basic_info)
                val basicInfo = SpannableString(linkText1)
                if (linkText1 != null) {
                    // The span runs from 0 to length - 1, so every character except the last is
                    // clickable and underlined.
                    basicInfo.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val intent = Intent(appUpdateActivity, WebViewActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // Each list link opens the same details page with type 1, 2 or 3
                                // and the current app version name appended.
                                val url =
                                    "https://web.app.example/web/app_details_list/index&type=1&v=" + AppUtils.getVersionName(
                                        activity
                                    )
                                intent.putExtra("address", url)
                                intent.putExtra("isNeedHeader", false)
                                appUpdateActivity.startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = appUpdateActivity.resources.getColor(R.color.btn_login_blue)
                                ds.isUnderlineText = true
                            }
                        },
                        0,
                        linkText1.length - 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

                // Appending a SpannableString to the builder keeps its ClickableSpan, so the links
                // survive into the combined text.
                builder.append(basicInfo)

                val linkText2 = activity?.resources?.getString(R.string.text_list_device_info)
                val deviceInfo = SpannableString(linkText2)
                if (linkText2 != null) {
                    deviceInfo.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val intent = Intent(appUpdateActivity, WebViewActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                val url =
                                    "https://web.app.example/web/app_details_list/index&type=2&v=" + AppUtils.getVersionName(
                                        activity
                                    )
                                intent.putExtra("address", url)
                                intent.putExtra("isNeedHeader", false)
                                appUpdateActivity.startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = appUpdateActivity.resources.getColor(R.color.btn_login_blue)
                                ds.isUnderlineText = true
                            }
                        },
                        0,
                        linkText2.length - 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

                builder.append(deviceInfo)

                val linkText3 = activity?.resources?.getString(R.string.text_list_permissions_info)
                val permissionInfo = SpannableString(linkText3)
                if (linkText3 != null) {
                    permissionInfo.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val intent = Intent(appUpdateActivity, WebViewActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                val url =
                                    "https://web.app.example/web/app_details_list/index&type=3&v=" + AppUtils.getVersionName(
                                        activity
                                    )
                                intent.putExtra("address", url)
                                intent.putExtra("isNeedHeader", false)
                                appUpdateActivity.startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = appUpdateActivity.resources.getColor(R.color.btn_login_blue)
                                ds.isUnderlineText = true
                            }
                        },
                        0,
                        linkText3.length - 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                builder.append(permissionInfo)

                if (contentView != null) {
                    contentView!!.text = builder
                }
                if (contentView != null) {
                    contentView!!.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            // The dismiss listener is attached after show(); it still runs because dismissal only
            // happens later through a button or dismissDialog().
            showDialog()
            if (dialog != null) {
                dialog!!.setOnDismissListener(listener)
            }
        }
    }

    /**
     * Does nothing if the dialog was never shown or is already closed; in that case the activity
     * reference is also kept.
     */
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
            activity = null
        }
    }

    /**
     * Shows the dialog as configured in initViews. When called directly rather than through
     * showPrivacy(), the content is not filled and the agree button has no handler.
     */
    fun showDialog() {
        dialog?.show()
    }
}
