/*
 * Drives a user account screen with three actions: deleting the account, scanning a QR code to
 * authorize a password-login device, and opening the password reset screen. onCreate wires every
 * click listener. The scan path first checks camera permission and asks through an explanation
 * dialog when it is missing. The permission callback resumes the scan only if the request started
 * from that dialog. A scanned code is parsed and matched to the signed-in username before
 * authPwdLoginDev sends the authorization through the MKMP API, and one shared loadDialog covers
 * both network calls.
 */
package cn.dradevio.zalrolio.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.UserCenterActivityBinding
import cn.dradevio.zalrolio.ui.dialog.LoadDialog
import cn.dradevio.zalrolio.ui.qrcode.ScanQrCodeActivity
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.wandersnail.commons.util.ToastUtils
import com.github.user.login.LoginUtil
import com.king.camera.scan.CameraScan
import galbedex.lib.MKMP
import galbedex.lib.entity.PwdLoginAuthRequest
import galbedex.lib.entity.PwdLoginAuthedDevInfo
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import galbedex.lib.utils.AppUtils

class UserCenterActivity : BaseBindingActivity<UserCenterViewModel, UserCenterActivityBinding>() {
    private val loadDialog by lazy { LoadDialog(this) }
    /**
     * Set only after the user accepts the explanation dialog, so the permission callback opens the
     * scanner just for a request begun on this screen; it is cleared once used.
     */
    private var requestingCameraPermission = false
    private val permissionRequester by lazy { WithExplanationPermissionRequester(this) }

    private fun hasCameraPermission(): Boolean {
        // True only when the CAMERA permission is already granted; checked before each launch of
        // the scanner and again in the permission callback.
        return permissionRequester.hasPermissions(mutableListOf(Manifest.permission.CAMERA))
    }

    /**
     * A non-cancelable prompt shows first, and the system request runs only from its positive
     * button, with the explanation text set beforehand so the requester's dialog shows it;
     * cancelling leaves the flag false.
     */
    private fun requestCameraPermissions() {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        AlertDialog.Builder(this)
            .setMessage("APP需要申请相机权限用于开启手机摄像头扫描二维码")
            .setPositiveButton("申请权限") { _, _ ->
                requestingCameraPermission = true
                permissionRequester.getExplanationDialog().setExplanation("相机权限：用于开启手机摄像头扫描二维码")
                permissionRequester.checkAndRequest(permissions)
            }
            .setNegativeButton("取消", null)
            .setCancelable(false)
            .show()
    }

    /**
     * Precondition: devId, brand and model must be non-null, since each !! throws
     * NullPointerException otherwise; manufacturer is passed through even when null.
     */
    private fun authPwdLoginDev(request: PwdLoginAuthRequest) {
        loadDialog.setText("授权中...")
        loadDialog.show()
        MKMP.getInstance().api().authPwdLoginDevice(
            request.devId!!,
            request.brand!!,
            request.model!!,
            request.manufacturer,
            true,
            object : RespDataCallback<PwdLoginAuthedDevInfo>() {
                override fun onResponse(
                    success: Boolean,
                    code: Int,
                    msg: String,
                    info: PwdLoginAuthedDevInfo?
                ) {
                    // Dismissed before either outcome, so a failed call does not leave the loading
                    // dialog on screen; on failure the server's message is shown as given.
                    loadDialog.dismiss()
                    if (success) {
                        ToastUtils.showShort("授权成功")
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.user_center_activity
    }

    override fun getViewModelClass(): Class<UserCenterViewModel> {
        return UserCenterViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding expressions read the view model's LiveData, so it must be set
        // before the screen shows any account data.
        binding.viewModel = viewModel
        binding.titleBar.back.setOnClickListener { onBackPressed() }
        binding.titleBar.title.text = "用户中心"
        // Two confirmation dialogs must both be accepted before the delete request is sent;
        // cancelling either one does nothing.
        binding.deleteAccount.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("警告")
                .setMessage("注销账号将删除当前账号，并清除您的所有数据，确定注销吗？\n\n提示：账号注销不会自动取消微信登录授权，需您到微信手动解除。\n微信-设置-隐私-个人信息与权限-授权管理，选择我们的应用，然后解除授权即可。")
                .setPositiveButton("确定") { _, _ ->
                    AlertDialog.Builder(this)
                        .setTitle("警告")
                        .setMessage("数据删除后无法恢复！确定注销吗？")
                        .setPositiveButton("仍要注销") { _, _ ->
                            loadDialog.show()
                            loadDialog.setText("注销中...")
                            MKMP.getInstance().api().deleteAccount(object : SimpleRespCallback {
                                override fun onResponse(success: Boolean, code: Int, msg: String) {
                                    loadDialog.dismiss()
                                    if (success) {
                                        // On success the local login state is cleared and the user
                                        // is sent to the login screen; on failure the screen stays
                                        // as it is.
                                        LoginUtil.logout()
                                        JumpUtils.goLogin(this@UserCenterActivity)
                                        ToastUtils.showShort("注销成功")
                                    } else {
                                        ToastUtils.showShort("注销失败")
                                    }
                                }
                            })
                        }
                        .setNegativeButton("取消", null)
                        .show()
                }
                .setNegativeButton("取消", null)
                .show()
        }
        // Handles the scanned QR code that authorizes a password-login device
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results other than RESULT_OK, such as the user backing out of the scanner, are
            // ignored without a message.
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data == null) {
                    ToastUtils.showShort("无法识别二维码")
                } else {
                    val content = it.data?.getStringExtra(CameraScan.SCAN_RESULT)
                    if (content.isNullOrEmpty()) {
                        ToastUtils.showShort("无法识别二维码")
                    } else {
                        // Checks run in order: an unparsable code or one with a blank username is
                        // rejected first, then an expired one, then one whose username differs
                        // from AppUtils.username. Only a code passing all three is authorized, so
                        // an expired code for another user reports expiry rather than the
                        // mismatch.
                        AppUtils.parsePwdLoginAuthRequest(content).also { req ->
                            if (req == null || req.username.isNullOrBlank()) {
                                ToastUtils.showShort("无效的二维码")
                            } else if (req.expired()) {
                                ToastUtils.showShort("二维码已过期")
                            } else if (AppUtils.username != req.username) {
                                ToastUtils.showShort("非本人二维码")
                            } else {
                                loadDialog.setText("授权中...")
                                authPwdLoginDev(req)
                            }
                        }
                    }
                }
            }
        }
        // Runs after a permission request finishes; the result argument is ignored and the grant
        // is rechecked directly, and the flag is cleared before launching so a later callback
        // cannot open the scanner again.
        permissionRequester.callback = { _ ->
            if (hasCameraPermission() && requestingCameraPermission) {
                requestingCameraPermission = false
                launcher.launch(Intent(this@UserCenterActivity, ScanQrCodeActivity::class.java))
            }
        }
        binding.scanQrCode.setOnClickListener {
            // With permission already granted the scanner opens at once, skipping both dialogs and
            // leaving the flag untouched.
            if (hasCameraPermission()) {
                launcher.launch(Intent(this@UserCenterActivity, ScanQrCodeActivity::class.java))
            } else {
                requestCameraPermissions()
            }
        }
        binding.resetPassword.setOnClickListener {
            JumpUtils.startActivity(
                this@UserCenterActivity,
                ResetPasswordActivity::class.java
            )
        }
    }
}
