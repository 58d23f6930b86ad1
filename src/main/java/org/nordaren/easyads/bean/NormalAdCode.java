/*
 * Holds one ad slot's settings as a mutable bean whose getters return exactly what the matching
 * setters last stored, with no validation or defaults.
 */
package org.nordaren.easyads.bean;

import org.jetbrains.annotations.Nullable;

/**
 * 广告位信息
 */
public final class NormalAdCode {
    /**
     * Every field starts null and stays null until set, so callers must null-check each getter
     * result.
     */
    private @Nullable
    String aspectRatio; // 广告比例
    private @Nullable
    String codeId; // 广告codeId
    /**
     * A boxed Boolean gives three states: true, false, or null when never set.
     */
    private @Nullable
    Boolean enabled; // 是否启用
    /**
     * Boxed, so an unset render type reads as null rather than 0.
     */
    private @Nullable
    Integer renderType; // 渲染类型
    private @Nullable
    String type; // 广告类型

    @Nullable
    public final String getAspectRatio() {
        return aspectRatio;
    }

    @Nullable
    public final String getCodeId() {
        return codeId;
    }

    @Nullable
    public final Boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public final Integer getRenderType() {
        return renderType;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    public final void setAspectRatio(@Nullable String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final void setCodeId(@Nullable String codeId) {
        this.codeId = codeId;
    }

    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setRenderType(@Nullable Integer renderType) {
        this.renderType = renderType;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
