/*
 * Shows the current location (a mock one if set, else the device fix), the location and storage
 * permission state, a three-column grid of clock-in record images, and entry points to clock-in
 * and the map tools. Location fixes and String actions arrive over EventBus and are written into
 * the view model's LiveData, which the layout binds to. The permission requester is created in
 * onViewCreated and must exist before checkPermission runs, which onResume and onHiddenChanged
 * call afterwards. Storage permission changes trigger record loading, and record changes refresh
 * the grid adapter, which reads the view model's list directly.
 */
package cn.dradevio.zalrolio.ui.func

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.freeapi.ipgeo.IPGeo

import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.FunctionFragmentBinding
import cn.dradevio.zalrolio.databinding.ImageItemBinding
import cn.dradevio.zalrolio.entity.MapLocation
import cn.dradevio.zalrolio.ui.clockin.ClockInActivity
import cn.dradevio.zalrolio.ui.maptools.TencentCalcAreaActivity
import cn.dradevio.zalrolio.ui.maptools.TencentCalcLineActivity
import cn.dradevio.zalrolio.ui.maptools.TencentRoutePlanActivity
import cn.dradevio.zalrolio.ui.view.ViewImageActivity
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils

import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.ui.permission.WithExplanationPermissionRequester

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FunctionFragment : BaseBindingFragment<FunctionViewModel, FunctionFragmentBinding>() {
    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException,
     * so checkPermission depends on the view having been created.
     */
    private lateinit var permissionRequester: WithExplanationPermissionRequester

    /**
     * Refreshes both permission flags on every call but only ever requests location, and only when
     * asked to and location is missing. Storage is requested from its own button.
     */
    private fun checkPermission(request: Boolean = false) {
        val permissions = mutableListOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        viewModel.hasLocationPermission.value = permissionRequester.hasPermissions(permissions)
        viewModel.hasStoragePermission.value = permissionRequester.hasPermissions(mutableListOf(WRITE_EXTERNAL_STORAGE))
        if (viewModel.hasLocationPermission.value != true && request) {
            permissionRequester.checkAndRequest(permissions)
        }
    }

    override fun getLayoutId() = R.layout.function_fragment
    override fun getViewModelClass() = FunctionViewModel::class.java

    /**
     * Unregistration is tied to the fragment's lifetime, while registration happens per view
     * creation behind an isRegistered guard, so a view rebuilt from the back stack does not
     * register twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every String posted on the default bus; actions other than the two checked here are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == AppConstants.ACTION_ON_MOCK_STATE_CHANGE) {
            // Re-runs onLocation so the shown address follows the mock state; with no mock set,
            // the last device fix is shown again.
            onLocation(Util.getLocationService()?.myLocation ?: MapLocation())
        } else if (action == AppConstants.ACTION_ON_CLOCK_IN) {
            // A finished clock-in adds a record, so the grid's list is loaded again.
            viewModel.loadRecords(requireContext())
        }
    }

    /**
     * Fragments toggled with show/hide get no onResume, so becoming visible repeats the resume
     * refresh, without the location update.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkPermission()
            viewModel.updateUI(requireContext())
        }
    }

    /**
     * A mock location always wins over the fix passed in. Coordinates are cut to four decimals,
     * e.g. a latitude of 31.230416 shows as "31.2304".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(location: MapLocation) {
        val mockLocation = MyApplication.instance.mockLocation
        if (mockLocation != null) {
            viewModel.address.value = IPGeo.simplifyProvince(mockLocation.address)
            viewModel.latitude.value = String.format("%.4f", mockLocation.lat)
            viewModel.longitude.value = String.format("%.4f", mockLocation.lng)
        } else {
            viewModel.address.value = IPGeo.simplifyProvince(location.address)
            viewModel.latitude.value = String.format("%.4f", location.latitude)
            viewModel.longitude.value = String.format("%.4f", location.longitude)
        }
    }

    override fun onResume() {
        super.onResume()
        // The address is only updated when a location service exists and it already has a fix.
        Util.getLocationService()?.myLocation?.let { onLocation(it) }
        checkPermission()
        viewModel.updateUI(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Clock-in needs camera and storage together; holding only one of them still routes
        // through the request dialog.
        val clockInPermissions = arrayListOf(CAMERA, WRITE_EXTERNAL_STORAGE)
        // Captured by both the requester callback and the clock-in dialog button. It marks that
        // the pending request came from clock-in, so a grant opens ClockInActivity at once. It is
        // reset after every callback so later location or storage results do not open it.
        var askedFromClockIn = false
        // One requester serves all three request buttons, which is why each button sets its own
        // explanation text just before requesting.
        permissionRequester = WithExplanationPermissionRequester(requireActivity())
        permissionRequester.setCallback {
            // A non-empty list counts as a refusal; an empty one rereads the storage state, since
            // only location may have been requested.
            if (it.isNotEmpty()) {
                ToastUtils.showShort("权限被拒绝，相关功能不可用")
                // 判断是否拒绝了存储权限
                if (it.contains(WRITE_EXTERNAL_STORAGE)) {
                    viewModel.hasStoragePermission.value = false
                }
            } else {
                viewModel.hasStoragePermission.value = permissionRequester.hasPermissions(mutableListOf(WRITE_EXTERNAL_STORAGE))
            }
            if (askedFromClockIn) {
                // Both permissions are checked again, since the callback also fires when only some
                // were granted.
                if (permissionRequester.hasPermissions(clockInPermissions)) {
                    JumpUtils.startActivity(requireContext(), Intent(requireContext(), ClockInActivity::class.java))
                }
            }
            askedFromClockIn = false
        }

        binding.clockInLayout.setOnClickListener {
            if (permissionRequester.hasPermissions(clockInPermissions)) {
                JumpUtils.startActivity(requireContext(), Intent(requireContext(), ClockInActivity::class.java))
            } else {
                permissionRequester.getExplanationDialog().setExplanation("相机权限：用于拍摄相片进行打卡;\n存储权限：用于读取拍摄后的相片以及保存打卡图片")
                // The system request starts only after the user accepts this in-app dialog;
                // declining leaves everything unchanged.
                AlertDialog.Builder(requireActivity()).setTitle("申请权限")
                    .setMessage("APP需要申请相机权限用于拍摄相片进行打卡，申请存储权限用于读取拍摄后的相片以及保存打卡图片，是否同意APP申请权限？")
                    .setPositiveButton("同意") { _, _ -> askedFromClockIn = true;permissionRequester.checkAndRequest(clockInPermissions) }
                    .setNegativeButton("不同意", null).show()
            }
        }

        binding.areaMeasureLayout.setOnClickListener {
            JumpUtils.startActivity(requireContext(), TencentCalcAreaActivity::class.java)
        }

        binding.distanceMeasureLayout.setOnClickListener {
            JumpUtils.startActivity(requireContext(), TencentCalcLineActivity::class.java)
        }

        binding.routePlanLayout.setOnClickListener {
            JumpUtils.startActivity(requireContext(), TencentRoutePlanActivity::class.java)
        }

        binding.reqPermissionText.setOnClickListener {
            permissionRequester.getExplanationDialog().setExplanation("定位权限用于获取当前位置，显示在页面和打卡")
            AlertDialog.Builder(requireActivity()).setTitle("权限申请")
                .setMessage("APP获取定位权限后，可在当前页面显示您的当前位置，同时定位打卡是本应用主要功能，如未授权定位，将不能使用打卡功能，是否同意APP申请定位权限？")
                .setPositiveButton("同意") { _, _ -> checkPermission(true) }
                .setNegativeButton("不同意", null).show()
        }

        val storagePermissions = arrayListOf(WRITE_EXTERNAL_STORAGE)
        binding.reqStoragePermissionText.setOnClickListener {
            permissionRequester.getExplanationDialog().setExplanation("存储权限用于加载打卡记录图片和保存打卡图片")
            AlertDialog.Builder(requireActivity()).setTitle("申请权限")
                .setMessage("APP需要申请存储权限用于加载打卡记录，是否同意APP申请权限？")
                .setPositiveButton("同意") { _, _ -> permissionRequester.checkAndRequest(storagePermissions) }
                .setNegativeButton("不同意", null).show()
        }

        // 只要获取了存储权限且没有记录就加载数据
        viewModel.hasStoragePermission.observe(viewLifecycleOwner) {
            // The storage flag is set again on every resume and every time the fragment is shown,
            // and the observer fires each time. The emptiness check keeps those repeats from
            // reloading records that are already there.
            if (it && viewModel.records.value.isNullOrEmpty()) {
                viewModel.loadRecords(requireContext())
            }
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = ImageAdapter()
        // Any change to the list redraws the whole grid, because the adapter holds no copy to
        // compare against.
        viewModel.records.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private class ViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds no data of its own; count and items come from viewModel.records each time, so it is
     * only correct after the notify in the records observer.
     */
    private inner class ImageAdapter : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            // A list not yet loaded counts as zero cells.
            return viewModel.records.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            viewModel.records.value?.get(position)?.let {
                holder.binding.item = it
                // The 5dp corner radius is converted to pixels for the current screen density on
                // each bind.
                val options = RequestOptions.bitmapTransform(RoundedCorners(UiUtils.dp2px(5f)))
                    .centerCrop()
                    .error(R.drawable.img_load_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                if (it.imgPath.startsWith("/")) {
                    Glide.with(requireContext()).load(it.imgPath).apply(options).into(holder.binding.image)
                } else {
                    val uri = Uri.parse(it.imgPath)
                    Glide.with(requireContext()).load(uri).apply(options).into(holder.binding.image)
                }
                // Applies the new item to the layout now rather than on the next frame, so a
                // recycled cell does not briefly show the previous record.
                holder.binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val bind = ImageItemBinding.inflate(layoutInflater, parent, false)
            // Set once per holder but reads bind.item when clicked, so it opens whichever record
            // was bound to this cell most recently.
            bind.root.setOnClickListener {
                JumpUtils.startActivity(requireContext(), Intent(requireContext(), ViewImageActivity::class.java).apply {
                    putExtra("id", bind.item!!.id)
                    putExtra("image_path", bind.item!!.imgPath)
                })
            }
            return ViewHolder(bind)
        }
    }
}
