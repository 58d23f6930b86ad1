// Stand-in for the MKMP backend SDK's init data provider (galbedex.lib).
package galbedex.lib.iter;

import com.tencent.mmkv.MMKV;
import galbedex.lib.entity.InitResult;
import java.util.List;
import java.util.Set;
import org.nordaren.easyads.CustomAdConfig;

public interface InitDataProvider {
    CustomAdConfig adConfig();

    Set<String> getSupportedAdRequestTypes();

    List<Integer> supportPayMethods();

    Set<String> getAppInfoFiltering();

    Class<?> buildConfigClass();

    MMKV mmkv();

    void onInitComplete(InitResult result);
}
