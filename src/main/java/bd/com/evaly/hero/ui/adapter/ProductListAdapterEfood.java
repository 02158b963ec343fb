/*
 * Displays the items of one delivery order as numbered rows of item_product_list in a
 * RecyclerView. onCreateViewHolder inflates a row, and MyViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the OrderItem at that position, and getItemCount
 * reports the size of the list given to the constructor. The Context is held for the Glide image
 * loads.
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
import bd.com.evaly.hero.models.hero.delivery.details.OrderItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

public class ProductListAdapterEfood extends RecyclerView.Adapter<ProductListAdapterEfood.MyViewHolder> {

    Context context;
    List<OrderItem> orderDetailsProducts;

    /**
     * The list is kept by reference, not copied, so the row count and contents are read from the
     * caller's list.
     */
    public ProductListAdapterEfood(Context context, List<OrderItem> orderDetailsProducts) {
        this.context = context;
        this.orderDetailsProducts = orderDetailsProducts;
    }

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
        // Rows are numbered from 1, so position 0 shows "1".
        holder.number.setText((position + 1) + "");
        holder.productName.setText(orderDetailsProducts.get(position).getName());

        // The unit price is rounded before it is multiplied. A price of 12.6 with quantity 3 shows
        // "৳ 39" (13 × 3) here and "13 x 3" in the quantity line below.
        holder.amount.setText(String.format(Locale.ENGLISH, "৳ %d", Math.round(orderDetailsProducts.get(position).getPrice()) * orderDetailsProducts.get(position).getQuantity()));
        holder.productQuantity.setText(String.format(Locale.ENGLISH, "%d x %s", Math.round(orderDetailsProducts.get(position).getPrice()), orderDetailsProducts
                .get(position).getQuantity()));

        // With no image URL no load is made, and the view's drawable is cleared.
        if (orderDetailsProducts.get(position).getImage() != null) {
            // The override asks Glide to decode the image at 300 by 300 pixels rather than at the
            // view's size.
            Glide.with(context).load(orderDetailsProducts.get(position).getImage()).apply(new RequestOptions().override(300, 300)).into(holder.productImage);
        } else
            Glide.with(context).clear(holder.productImage);
    }

    @Override
    public int getItemCount() {
        return orderDetailsProducts.size();
    }
}
