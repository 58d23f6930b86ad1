/*
 * Drives the mock-location tab: the user picks a point or a saved favourite, then starts or stops
 * mocking through the MockLocationService held by MainActivity. Picks come back from
 * SearchAddrActivity through two result launchers, one saving the mock point and one adding a
 * favourite. The running state is re-read on resume, when the tab is shown and on each mock-state
 * event. Changing the point or the mode is refused while mocking runs.
 */
package cn.dradevio.zalrolio.ui.mock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dradevio.zalrolio.data.entity.FavorAddress
import cn.dradevio.zalrolio.databinding.FavorAddressItemBinding
import cn.dradevio.zalrolio.databinding.MockLocationFragmentBinding
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.ui.pick.SearchAddrActivity
import cn.dradevio.zalrolio.ui.view.ViewInMapActivity
import cn.wandersnail.commons.util.ToastUtils
import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

class MockLocationFragment : BaseBindingFragment<MockLocationViewModel, MockLocationFragmentBinding>() {
    private var backgroundDialog: BackgroundSettingsDialog? = null
    private val adapter = FavorAdapter()
    /**
     * The launchers are created as properties so they exist before the fragment starts, as
     * registerForActivityResult requires. The empty callback passed to saveMock means a picked
     * point is saved without any message.
     */
    private val mockPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        picked(result)?.let { viewModel.saveMock(it.latitude, it.longitude, it.address) {} }
    }
    private val favorPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        picked(result)?.let { viewModel.addFavor(it.latitude, it.longitude, it.address, it.title) }
    }

    override fun getLayoutId() = R.layout.mock_location_fragment
    override fun getViewModelClass() = MockLocationViewModel::class.java

    /** While mocking runs, the back key only moves the task back. */
    override fun canDestroy() = MyApplication.instance.mockLocation == null

    /**
     * A cancelled pick, or a result without a location_info extra, yields null, so neither
     * launcher saves anything.
     */
    private fun picked(result: ActivityResult): LocationInfo? =
        if (result.resultCode == Activity.RESULT_OK) result.data?.getParcelableExtra("location_info") else null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The check avoids registering twice when the view is recreated while the fragment lives,
        // since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel.load()
        binding.layoutCreateMock.setOnClickListener { pickMock() }
        binding.tvMockAddress.setOnClickListener { pickMock() }
        binding.tvRunMock.setOnClickListener { toggleMock() }
        binding.tvViewInMap.setOnClickListener {
            viewModel.mockLocation.value?.let {
                startActivity(Intent(requireContext(), ViewInMapActivity::class.java)
                    .putExtra("latitude", it.lat).putExtra("longitude", it.lng).putExtra("address", it.address))
            }
        }
        binding.tvMockMode.setOnClickListener { chooseMode() }
        binding.tvBackgroundSettings.setOnClickListener {
            backgroundDialog = BackgroundSettingsDialog(requireActivity(), viewModel).apply { show() }
        }
        binding.layoutAddFavor.setOnClickListener {
            favorPicker.launch(Intent(requireContext(), SearchAddrActivity::class.java))
        }
        // Each change to the jitter switch is stored at once, under the key that
        // MockLocationService reads on every feed tick.
        viewModel.mockJitterEnabled.observe(viewLifecycleOwner) {
            MyApplication.mmkv().encode(AppConstants.MOCK_JITTER_ENABLED, it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        viewModel.favorAddresses.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The main thread mode lets this handler write the LiveData value directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == AppConstants.ACTION_ON_MOCK_STATE_CHANGE) {
            viewModel.running.value = MyApplication.instance.mockLocation != null
        }
    }

    /**
     * Re-reads the VIP and running state from their global sources, since either can change while
     * this tab is hidden or paused. It also refreshes an open background dialog.
     */
    private fun refresh() {
        viewModel.vip.value = AppUtils.isVip()
        viewModel.running.value = MyApplication.instance.mockLocation != null
        backgroundDialog?.updateState()
        // expires is a millisecond timestamp; a missing user or a past date leaves the label
        // empty, so 0 shows nothing.
        val expires = AppUtils.loginRespData?.userInfo?.vipExpires ?: 0L
        binding.tvVipExpire.text = if (expires > System.currentTimeMillis()) {
            "VIP于" + SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).format(expires) + "到期"
        } else ""
    }

    /**
     * Returns true, and shows a toast, when mocking runs; a null running value counts as stopped.
     */
    private fun refusedWhileRunning(): Boolean {
        if (viewModel.running.value == true) ToastUtils.showShort("请先停止模拟定位")
        return viewModel.running.value == true
    }

    private fun pickMock() {
        if (!refusedWhileRunning()) mockPicker.launch(Intent(requireContext(), SearchAddrActivity::class.java))
    }

    private fun toggleMock() {
        // The result is null when the host is not MainActivity or when MainActivity holds no
        // service.
        val service = (activity as? MainActivity)?.mockLocationService
        if (service == null) {
            ToastUtils.showShort("模拟定位服务未就绪")
            return
        }
        // The button toggles: a running service is stopped, and only a stopped one goes on to
        // start.
        if (service.isRunning) {
            service.stop()
            return
        }
        val location = viewModel.mockLocation.value
        if (location == null) {
            ToastUtils.showShort("请先设置模拟位置")
        } else if (!service.start(location)) {
            AlertDialog.Builder(requireActivity()).setTitle("提示")
                .setMessage(R.string.select_mock_app_tips)
                .setPositiveButton("去设置") { _, _ ->
                    startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                }
                .setNegativeButton("取消", null).show()
        }
    }

    private fun chooseMode() {
        if (refusedWhileRunning()) return
        AlertDialog.Builder(requireActivity()).setTitle("模拟模式")
            .setSingleChoiceItems(arrayOf("模式1：仅GPS定位", "模式2：GPS和网络定位"), viewModel.mockMode.value ?: 0) { dialog, which ->
                viewModel.mockMode.value = which
                // The index is stored as a Long because MockLocationService reads it with
                // decodeLong and compares it with 1. An unset mode preselects row 0.
                MyApplication.mmkv().encode(AppConstants.MOCK_MODE, which.toLong())
                dialog.dismiss()
            }.show()
    }

    private fun useFavor(favor: FavorAddress) {
        if (refusedWhileRunning()) return
        // Unlike a point picked through search, a favourite saved as the mock point is followed by
        // viewModel.check(true) and a confirming toast.
        viewModel.saveMock(favor.lat, favor.lng, favor.address) {
            viewModel.check(true)
            ToastUtils.showShort("已设为模拟位置")
        }
    }

    private fun editFavor(anchor: View, favor: FavorAddress) {
        val menu = listOf(EditFavorAddressPopup.MenuItem("修改备注", 0), EditFavorAddressPopup.MenuItem("删除", 1))
        val popup = EditFavorAddressPopup(requireContext(), menu)
        popup.listener = object : EditFavorAddressPopup.OnItemSelectListener {
            override fun onSelected(item: EditFavorAddressPopup.MenuItem) {
                // Menu value 0 edits the note; any other value deletes, after a confirmation.
                if (item.value == 0) {
                    EditFavorAddressDialog(requireActivity(), favor, viewModel.favorSource).show()
                } else {
                    AlertDialog.Builder(requireActivity()).setMessage("确定要删除此收藏地址吗？")
                        .setPositiveButton("删除") { _, _ -> viewModel.deleteFavor(favor) }
                        .setNegativeButton("取消", null).show()
                }
            }
        }
        popup.show(anchor)
    }

    private class FavorHolder(val binding: FavorAddressItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class FavorAdapter : RecyclerView.Adapter<FavorHolder>() {
        var items: List<FavorAddress> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavorHolder {
            val holder = FavorHolder(FavorAddressItemBinding.inflate(layoutInflater, parent, false))
            // Listeners are set once per holder and read the bound item at tap time, so a recycled
            // holder acts on its current row. The item is set in onBindViewHolder before any tap
            // can happen.
            holder.binding.btnMock.setOnClickListener { useFavor(holder.binding.item!!) }
            holder.binding.ivEdit.setOnClickListener { editFavor(it, holder.binding.item!!) }
            return holder
        }

        override fun onBindViewHolder(holder: FavorHolder, position: Int) {
            holder.binding.item = items[position]
            holder.binding.executePendingBindings()
        }
    }
}
