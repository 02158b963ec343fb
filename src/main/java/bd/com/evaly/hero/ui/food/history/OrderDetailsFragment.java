/*
 * Shows one express order's restaurant, customer address and invoice, looked up by the invoice the
 * fragment receives. The invoice arrives as the "invoice" argument, from newInstance or from the
 * navigation action, and is read in onCreate. onViewCreated then calls getOrderDetails, whose
 * callback fills the bound views once the response parses. The progress bar stays visible until a
 * 200 response has been read.
 */
package bd.com.evaly.hero.ui.food.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentOrderDetailsBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.models.express.OrderItem;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.util.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class OrderDetailsFragment extends Fragment {

    private String invoice;

    private FragmentOrderDetailsBinding binding;

    public OrderDetailsFragment() {
        // Required empty public constructor
    }

    public static OrderDetailsFragment newInstance(String invoice) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString("invoice", invoice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the invoice stays null and is still passed to the lookup.
        if (getArguments() == null) return;
        invoice = getArguments().getString("invoice");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getOrderDetails();
    }

    /**
     * Fetches the order by invoice through HeroApiHelper; an auth error that doesn't log out
     * repeats the whole request.
     */
    private void getOrderDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
        HeroApiHelper.getExpressOrderByInvoice(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject jsonObject, int statusCode) {
                // The response can arrive after the fragment has left its activity; then the views
                // are not touched.
                if (getActivity() == null)
                    return;
                if (statusCode == 200) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ExpressOrderDetails>>() {
                        }.getType();
                        List<ExpressOrderDetails> list = gson.fromJson(jsonObject.get("data"), type);
                        // Only the first entry of data is shown; an empty list throws here, the
                        // catch logs it and the progress bar stays up.
                        ExpressOrderDetails orderDetails = list.get(0);

                        binding.progressBar.setVisibility(View.GONE);
                        binding.scrollView.setVisibility(View.VISIBLE);

                        // Missing shop details leave the restaurant name and address as the layout
                        // defines them; a missing address alone shows a fixed text.
                        if (orderDetails.getShopDetails() != null) {

                            binding.restaurantName.setText(orderDetails.getShopDetails().getName());
                            binding.restaurantAddress.setText(
                                    orderDetails.getShopDetails().getAddress() != null ?
                                            orderDetails.getShopDetails().getAddress() : "Address not found"
                            );
                        }

                        binding.customerAddress.setText(orderDetails.getCustomerAddress());
                        // Shows the invoice that was requested rather than one read from the
                        // response.
                        binding.invoice.setText(invoice);

                        for (OrderItem orderItem : orderDetails.getOrderItems()) {
                            int q = orderItem.getQuantity();
                        }

                        binding.toolbar.setTitle(R.string.order_details);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                // A failure only shows a toast with a fixed message; the server's error message is
                // not shown.
                ToastUtils.show(R.string.this_order_is_not_available);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) {
                    getOrderDetails();
                }
            }
        });
    }
}
