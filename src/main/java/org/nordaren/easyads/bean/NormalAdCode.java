package org.nordaren.easyads.bean;

import t0.e_2;

/**
 * 广告位信息
 */
public final class NormalAdCode {
    /**
     * Every field starts null and no setter checks its argument, so callers must handle unset
     * values.
     */
    private @e_2
    String aspectRatio; // 广告比例
    private @e_2
    String codeId; // 广告codeId
    /**
     * This is a boxed Boolean, so unboxing an unset value in a condition throws
     * NullPointerException.
     */
    private @e_2
    Boolean enabled; // 是否启用
    /**
     * This is boxed and may be null, so compare it without auto-unboxing.
     */
    private @e_2
    Integer renderType; // 渲染类型
    private @e_2
    String type; // 广告类型

    @e_2
    public final String getAspectRatio() {
        return aspectRatio;
    }

    @e_2
    public final String getCodeId() {
        return codeId;
    }

    @e_2
    public final Boolean getEnabled() {
        return enabled;
    }

    @e_2
    public final Integer getRenderType() {
        return renderType;
    }

    @e_2
    public final String getType() {
        return type;
    }

    public final void setAspectRatio(@e_2 String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final void setCodeId(@e_2 String codeId) {
        this.codeId = codeId;
    }

    public final void setEnabled(@e_2 Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setRenderType(@e_2 Integer renderType) {
        this.renderType = renderType;
    }

    public final void setType(@e_2 String type) {
        this.type = type;
    }
}
