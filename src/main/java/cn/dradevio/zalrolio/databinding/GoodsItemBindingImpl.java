/*
 * Fills one goods_item row from an AppGoods: the name and current price as text, the original
 * price prefixed with '¥', the discount icon and recommend label shown only for recommended goods,
 * and one of two background drawables on contentLayout chosen by the checked flag. Nothing
 * observable is registered, so setGoods and invalidateAll are the only triggers. Each sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings then reads the goods' five getters
 * once and writes all six views.
 */
package cn.dradevio.zalrolio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.zalrolio.R;

import galbedex.lib.entity.AppGoods;

public class GoodsItemBindingImpl extends GoodsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views: every view comes from the 7-slot
        // bindings array built below.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvRecommend;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvName;

    public GoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slots: 0 root, 1 contentLayout, 2 ivDiscount, 3 tvRecommend, 4 tvName, 5 tvPrice, 6
        // tvOriginPrice.
        this.ivDiscount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvRecommend = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvRecommend.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvName.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // This runs last so the first pass finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the goods bit; executeBindings tests both
                // with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the goods variable id, matching notifyPropertyChanged(3) in setGoods.
        if (3 == variableId) {
            setGoods((galbedex.lib.entity.AppGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable galbedex.lib.entity.AppGoods Goods) {
        // The goods is stored before the bit is set so the pass sees it. Changes made inside the
        // same AppGoods object after this call are not shown until setGoods or invalidateAll runs
        // again.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsOriginPrice = null;
        String goodsName = null;
        String stringValueOfGoodsOriginPrice = null;
        // A null goods leaves the name and prices null and both flags false. The recommend views
        // are then GONE, the unchecked background is used, and the original price reads '¥null'
        // from string concatenation.
        AppGoods goods = mGoods;
        String goodsNowPrice = null;
        boolean goodsRecommend = false;
        boolean goodsChecked = false;
        int goodsRecommendViewVISIBLEViewGONE = 0;
        Drawable contentLayoutAndroidDrawableGoodsItemCheckedBgContentLayoutContextGoodsItemCheckedBgContentLayoutAndroidDrawableWhiteRound8dpBg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (goods != null) {
                    goodsOriginPrice = goods.getOriginPrice();
                    goodsRecommend = goods.getRecommend();
                    goodsName = goods.getName();
                    goodsChecked = goods.getChecked();
                    goodsNowPrice = goods.getNowPrice();
                }
            // Bits 0x4 to 0x20 record each boolean's branch on the local copy only; mDirtyFlags is
            // not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsRecommend) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: an origin price of '99' becomes '¥99'.
                stringValueOfGoodsOriginPrice = ("¥" + goodsOriginPrice);
                // ivDiscount and tvRecommend share this one visibility.
                goodsRecommendViewVISIBLEViewGONE = goodsRecommend ? View.VISIBLE : View.GONE;
                // checked goods get a highlighted background
                contentLayoutAndroidDrawableGoodsItemCheckedBgContentLayoutContextGoodsItemCheckedBgContentLayoutAndroidDrawableWhiteRound8dpBg = AppCompatResources.getDrawable(contentLayout.getContext(), goodsChecked ? R.drawable.goods_item_checked_bg : R.drawable.white_round_8dp_bg);
        }
        // One bit drives every view, so each pass writes all six.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDiscount.setVisibility(goodsRecommendViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutAndroidDrawableGoodsItemCheckedBgContentLayoutContextGoodsItemCheckedBgContentLayoutAndroidDrawableWhiteRound8dpBg);
            this.tvRecommend.setVisibility(goodsRecommendViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvName, goodsName);
            TextViewBindingAdapter.setText(this.tvOriginPrice, stringValueOfGoodsOriginPrice);
            TextViewBindingAdapter.setText(this.tvPrice, goodsNowPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
