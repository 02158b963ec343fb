/*
 * Shows a toolbar with a back arrow above a list whose rows show each notification's title and
 * body, fetched once when the view is created. The adapter reads the shared items list directly.
 * On a 200 response getNotifications refills that list and redraws every row. Other codes are
 * ignored, failures show a toast, and a token error that does not end in logout sends the request
 * again.
 */
package bd.com.evaly.hero.ui.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentNotificationBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.models.notification.NotificationResponse;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the notifications sent to the hero, in the order the server sends them.
 */
public class NotificationFragment extends Fragment {

    /**
     * Set in onCreateView and read by the load callback.
     */
    private FragmentNotificationBinding binding;
    /**
     * Backs the adapter and is replaced in full on each successful load.
     */
    private final List<NotificationResponse> items = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            // getActivity is null once the fragment is detached, and the click then does nothing.
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the platform two-line row; the anonymous subclass is needed because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(items.get(position).getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(items.get(position).getBody());
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });

        getNotifications();
    }

    private void getNotifications() {
        HeroApiHelper.loadNotifications(new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                // With no context the fragment is detached, so the response is dropped before any
                // view is touched. Non-200 codes are dropped too, which leaves the old list in
                // place.
                if (getContext() == null || statusCode != 200)
                    return;
                // Parses the data array into notification objects. A missing data field gives
                // null, which leaves the list empty after the clear below.
                List<NotificationResponse> list = new Gson().fromJson(response.get("data"), new TypeToken<List<NotificationResponse>>() {
                }.getType());
                items.clear();
                if (list != null)
                    items.addAll(list);
                // Redraws every row because the whole list was replaced.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (getContext() != null)
                    FancyToast.makeText(getContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // Each auth error without logout sends the same request again.
                if (!logout)
                    getNotifications();
            }
        });
    }
}
