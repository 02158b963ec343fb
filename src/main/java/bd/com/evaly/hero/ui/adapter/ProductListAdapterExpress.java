/*
 * Feeds a RecyclerView the rows of one order. onCreateViewHolder inflates each row and
 * MyViewHolder caches its views. onBindViewHolder then writes the row number, item name, total,
 * unit-price line and picture for the OrderItem at that position. getItemCount returns the size of
 * the constructor's list, which is kept by reference rather than copied, and the held Context is
 * used only for the Glide calls.
 */
package bd.com.evaly.hero.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.express.OrderItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

/**
 * Shows the items of one express order as rows of item_product_list. The price arrives as a
 * string and the image as a list.
 */
public class ProductListAdapterExpress extends RecyclerView.Adapter<ProductListAdapterExpress.MyViewHolder> {

    Context context;
    List<OrderItem> orderDetailsProducts;

    public ProductListAdapterExpress(Context context, List<OrderItem> orderDetailsProducts) {
        this.context = context;
        this.orderDetailsProducts = orderDetailsProducts;
    }

    /**
     * Looks up the row's views once per inflated row, so binding reuses them when RecyclerView
     * recycles the holder. Note that productQuantity maps to price_quan and amount maps to price.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView number, productName, productQuantity, amount, variation;
        ImageView productImage;
        View view;

        public MyViewHolder(View view) {

            super(view);
            number = view.findViewById(R.id.number);
            productName = view.findViewById(R.id.productName);
            productQuantity = view.findViewById(R.id.price_quan);
            amount = view.findViewById(R.id.price);
            productImage = view.findViewById(R.id.productImage);
            variation = view.findViewById(R.id.variation);
            this.view = view;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Row numbers start at 1, one above the adapter position.
        holder.number.setText((position + 1) + "");
        holder.productName.setText(orderDetailsProducts.get(position).getItemName());

        // The price string is parsed and rounded before it is multiplied, so "49.5" with quantity
        // 2 gives 50 × 2 and shows "৳ 100". A string that is not a number makes parseDouble throw
        // while binding.
        holder.amount.setText(String.format(Locale.ENGLISH, "৳ %d", Math.round(Double.parseDouble(orderDetailsProducts.get(position).getOrderTimePrice())) * orderDetailsProducts.get(position).getQuantity()));
        holder.productQuantity.setText(String.format(Locale.ENGLISH, "%d x %s", Math.round(Double.parseDouble(orderDetailsProducts.get(position).getOrderTimePrice())), orderDetailsProducts
                .get(position).getQuantity()));

        // Only the first image of the list is shown. A null or empty list skips the load and
        // clears the view's drawable.
        if (orderDetailsProducts.get(position).getItemImage() != null && !orderDetailsProducts.get(position).getItemImage().isEmpty()) {
            // The 300 by 300 override sets the size Glide decodes to, whatever the size of the
            // view.
            Glide.with(context).load(orderDetailsProducts.get(position).getItemImage().get(0)).apply(new RequestOptions().override(300, 300)).into(holder.productImage);
        } else
            Glide.with(context).clear(holder.productImage);
    }

    @Override
    public int getItemCount() {
        return orderDetailsProducts.size();
    }
}
