/*
 * Maps data-binding layouts to their binding classes for the framework. A static block fills two
 * sparse arrays keyed by layout id, one with the layout's name and one with a constructor
 * reference, plus a name table indexed by binding-variable id. getDataBinder looks up the id,
 * checks that the root view carries the tag data binding expects for that layout, and builds the
 * binding. getLayoutId runs the same tag test in reverse by scanning the names.
 */
package cn.zalrolio;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.function.BiFunction;

import cn.dradevio.zalrolio.databinding.*;

/**
 * Finds the binding class of each data-bound layout. R's ids are not constants, so the table is
 * keyed by their values at class load instead of a switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to layout name; the name is also used to rebuild the expected root tag.
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();
    /**
     * Layout id to the binding constructor. add always fills it together with NAMES, so an id
     * found in NAMES also has a factory.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> FACTORIES = new SparseArray<>();
    /**
     * Twelve slots so that the largest id, viewModel at 11, fits; slots with no variable stay
     * null.
     */
    private static final String[] BR_NAMES = new String[12];

    /**
     * Writes both tables under the same key; adding a layout id twice would overwrite the earlier
     * entry in both tables.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> factory) {
        NAMES.put(layoutId, name);
        FACTORIES.put(layoutId, factory);
    }

    static {
        add(R.layout.about_activity, "about_activity", AboutActivityBindingImpl::new);
        add(R.layout.amap_pickup_activity, "amap_pickup_activity", AmapPickupActivityBindingImpl::new);
        add(R.layout.amap_view_in_map_activity, "amap_view_in_map_activity", AmapViewInMapActivityBindingImpl::new);
        add(R.layout.basic_setting_item, "basic_setting_item", BasicSettingItemBindingImpl::new);
        add(R.layout.clock_in_activity, "clock_in_activity", ClockInActivityBindingImpl::new);
        add(R.layout.clock_mark_view, "clock_mark_view", ClockMarkViewBindingImpl::new);
        add(R.layout.edit_favor_address_dialog, "edit_favor_address_dialog", EditFavorAddressDialogBindingImpl::new);
        add(R.layout.edit_favor_address_popup_item, "edit_favor_address_popup_item", EditFavorAddressPopupItemBindingImpl::new);
        add(R.layout.favor_address_item, "favor_address_item", FavorAddressItemBindingImpl::new);
        add(R.layout.feedback_activity, "feedback_activity", FeedbackActivityBindingImpl::new);
        add(R.layout.floating_mock_view, "floating_mock_view", FloatingMockViewBindingImpl::new);
        add(R.layout.function_fragment, "function_fragment", FunctionFragmentBindingImpl::new);
        add(R.layout.goods_item, "goods_item", GoodsItemBindingImpl::new);
        add(R.layout.image_item, "image_item", ImageItemBindingImpl::new);
        add(R.layout.main_activity, "main_activity", MainActivityBindingImpl::new);
        add(R.layout.mine_fragment, "mine_fragment", MineFragmentBindingImpl::new);
        add(R.layout.mock_location_fragment, "mock_location_fragment", MockLocationFragmentBindingImpl::new);
        add(R.layout.more_settings_activity, "more_settings_activity", MoreSettingsActivityBindingImpl::new);
        add(R.layout.pay_activity, "pay_activity", PayActivityBindingImpl::new);
        add(R.layout.permission_mgr_activity, "permission_mgr_activity", PermissionMgrActivityBindingImpl::new);
        add(R.layout.pickup_activity, "pickup_activity", PickupActivityBindingImpl::new);
        add(R.layout.privacy_settings_activity, "privacy_settings_activity", PrivacySettingsActivityBindingImpl::new);
        add(R.layout.search_addr_activity, "search_addr_activity", SearchAddrActivityBindingImpl::new);
        add(R.layout.search_result_item, "search_result_item", SearchResultItemBindingImpl::new);
        add(R.layout.splash_activity, "splash_activity", SplashActivityBindingImpl::new);
        add(R.layout.tencent_calc_area_activity, "tencent_calc_area_activity", TencentCalcAreaActivityBindingImpl::new);
        add(R.layout.tencent_calc_line_activity, "tencent_calc_line_activity", TencentCalcLineActivityBindingImpl::new);
        add(R.layout.tencent_map_pickup_activity, "tencent_map_pickup_activity", TencentMapPickupActivityBindingImpl::new);
        add(R.layout.tencent_route_plan_activity, "tencent_route_plan_activity", TencentRoutePlanActivityBindingImpl::new);
        add(R.layout.tencent_view_in_map_activity, "tencent_view_in_map_activity", TencentViewInMapActivityBindingImpl::new);
        add(R.layout.title_view, "title_view", TitleViewBindingImpl::new);
        add(R.layout.user_center_activity, "user_center_activity", UserCenterActivityBindingImpl::new);
        add(R.layout.view_image_activity, "view_image_activity", ViewImageActivityBindingImpl::new);
        add(R.layout.view_in_map_activity, "view_in_map_activity", ViewInMapActivityBindingImpl::new);
        add(R.layout.web_view_activity, "web_view_activity", WebViewActivityBindingImpl::new);
        // Each BR id indexes the array directly, e.g. goods at 3 and viewModel at 11, the last
        // slot.
        BR_NAMES[BR._all] = "_all";
        BR_NAMES[BR.goods] = "goods";
        BR_NAMES[BR.item] = "item";
        BR_NAMES[BR.position] = "position";
        BR_NAMES[BR.viewModel] = "viewModel";
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = NAMES.get(layoutId);
        // A layout id that is not listed returns null instead of throwing.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // Data binding tags each bound root view, so a missing tag means the view was not
            // inflated from a data-binding layout.
            throw new RuntimeException("view must have a tag");
        }
        // The expected tag is "layout/" + name + "_0", e.g. "layout/main_activity_0" for
        // main_activity; any other tag, including another layout's, is rejected.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The lookup cannot miss here, because add stored this factory under the same id as the
        // name found above.
        return FACTORIES.get(layoutId).apply(component, view);
    }

    /**
     * Always returns null, so a layout with several root views cannot be bound through this
     * mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over every entry, comparing the tag rebuilt from each name. An unmatched
        // or null tag falls through to 0, which means no layout.
        for (int i = 0; i < NAMES.size(); i++) {
            if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
                return NAMES.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Out-of-range ids return null, and so do in-range ids with no variable, e.g. 1, 2 and 6
        // to 10.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
