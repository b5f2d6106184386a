/*
 * Shows a list of ProductVO items as selectable rows and reports which one the user taps. Rows are
 * inflated from item_product and bound from each product's own checked flag, which sets the
 * background and text colors, plus a features string and the price. A tap clears every product's
 * flag, marks the tapped one, stores it in checkedProduct, redraws the whole list and then calls
 * the listener. The checked state therefore lives on the ProductVO objects in the list given to
 * setDatas, and the adapter changes them in place.
 */
package com.ly.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ly.tool.R;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.util.Linq;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final PayAdapterListener payAdapterListener;
    /**
     * Set by a row tap or by setCheckedProduct; onBindViewHolder never reads it, so setting it
     * alone changes no row's look.
     */
    private ProductVO checkedProduct;
    private List<ProductVO> datas;

    public ProductAdapter(Context context, PayAdapterListener payAdapterListener) {
        this.context = context;
        this.payAdapterListener = payAdapterListener;
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    /**
     * Only stores the field: it neither sets any product's checked flag nor redraws, so the screen
     * shows the selection only if the caller also sets the flags.
     */
    public ProductAdapter setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
        return this;
    }

    /**
     * Keeps the given list reference and redraws at once; a null list is allowed and yields zero
     * rows through getItemCount.
     */
    public ProductAdapter setDatas(List<ProductVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }

    public List<ProductVO> getDatas(){
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder itemHolder = (ViewHolder) holder;
        ProductVO productVO = datas.get(position);
        // Background, and the text colors of the three views below, all switch on the same checked
        // flag, so a row is colored as a whole.
        itemHolder.itemRoot.setBackgroundResource(productVO.getChecked() ? R.drawable.item_pay_selected : R.drawable.item_pay_default);
        itemHolder.tvTime.setTextColor(productVO.getChecked() ? Color.parseColor("#880203") : Color.parseColor("#9295A5"));
        itemHolder.tvMoney.setTextColor(productVO.getChecked() ? Color.parseColor("#880203") : Color.parseColor("#9295A5"));
        itemHolder.tvUnit.setTextColor(productVO.getChecked() ? Color.parseColor("#880203") : Color.parseColor("#9295A5"));
        String productFeatureStr = getProductFeatureStr(productVO);
        itemHolder.tvTime.setText(productFeatureStr);
        // stripTrailingZeros drops trailing zeros and toPlainString avoids exponent form, so
        // 19.900 shows "19.9" and 100.00, which would strip to 1E+2, shows "100".
        itemHolder.tvMoney.setText(productVO.getPrice().stripTrailingZeros().toPlainString());

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Builds one line per feature and joins them with a newline. A feature limited by amount adds
     * amount then amountDesc; one limited by expiry adds length then the unit description right
     * after, with no separator; one with neither limit gets a fixed label meaning permanent
     * membership. Example: amount 10 with desc "X" and no expiry gives "10X".
     */
    public static String getProductFeatureStr(ProductVO productVO) {
        return Linq.of(productVO.getProductFeatures())
                .map(productFeatureVO -> {
                    StringBuilder productFeatureStr = new StringBuilder();
                    if (productFeatureVO.isLimitAmount()) {
                        productFeatureStr.append(productFeatureVO.getAmount() + productFeatureVO.getAmountDesc());
                    }
                    if (productFeatureVO.isLimitExpireTime()) {
                        productFeatureStr.append(productFeatureVO.getExpireLength() + productFeatureVO.getExpireUnit().getDesc());
                    }

                    if (!productFeatureVO.isLimitAmount() && !productFeatureVO.isLimitExpireTime()) {
                        productFeatureStr.append("永久会员");
                    }

                    return productFeatureStr.toString();
                }).join("\n");
    }

    /**
     * Does nothing on a null list, so a tap before setDatas cannot fail here.
     */
    private void clearChecked(){
        if(datas != null){
            for (ProductVO productVO : datas) {
                productVO.setChecked(false);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View itemRoot;
        private final LinearLayout llRecommend;
        private final TextView tvTime;
        private final TextView tvMoney;
        private final TextView tvUnit;

        public ViewHolder(View view) {
            super(view);
            this.itemRoot = view.findViewById(R.id.itemRoot);
            this.llRecommend = view.findViewById(R.id.llRecommend);
            this.tvTime = view.findViewById(R.id.tvTime);
            this.tvMoney = view.findViewById(R.id.tvMoney);
            this.tvUnit = view.findViewById(R.id.tvUnit);

            // Leaves any listener already set on the row view in place and installs this one only
            // when none exists.
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or not yet laid out; the tap is ignored
            // so datas.get is never called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            clearChecked();
            checkedProduct = datas.get(getAdapterPosition());
            checkedProduct.setChecked(true);
            // A full refresh is needed because the previously checked row may be anywhere in the
            // list and must be repainted too.
            notifyDataSetChanged();
            // Called last, so the listener sees the flags already updated and getCheckedProduct
            // returns this product.
            payAdapterListener.onCheckProduct(checkedProduct);

        }
    }

    public interface PayAdapterListener {
        void onCheckProduct(ProductVO productVO);
    }
}
