package galbedex.lib.net.callback;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a status callback to BaseRespCallback, so implementers must also handle its inherited
 * methods.
 */
public interface RespCallback extends BaseRespCallback {

    /**
     * 状态回调
     *
     * @param isSuccess 是否成功
     * @param code      返回码
     * @param msg       信息
     */
    void onResponse(boolean isSuccess, int code, @NotNull String msg);

}
