/*
 * Gives typed access to the fragment_assigned_shops layout: a recycler view, a swipe-refresh
 * container and a toolbar under a FrameLayout root. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and then calls bind. bind looks up each view in a fixed order
 * and either returns a holder with all three non-null references or throws naming the first ID it
 * could not resolve.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

public final class FragmentAssignedShopsBinding implements ViewBinding {

    /**
     * Held privately and returned by getRoot, typed as a FrameLayout because bind casts the
     * supplied view to that.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stored as its own reference even though it may enclose the list, so callers can control
     * refreshing without walking the hierarchy.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;

    private FragmentAssignedShopsBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssignedShopsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the caller attaches the root, for example when returning it from a
        // fragment's view-creation callback.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssignedShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent, if any, only provides layout params here. Actual attachment happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_assigned_shops, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssignedShopsBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order recyclerView, swipeRefresh, toolbar. If swipeRefresh and toolbar
        // were both missing, the message would name only swipeRefresh, because id still holds it
        // at the break.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // All three children are non-null here; the cast requires the root to be a
            // FrameLayout.
            return new FragmentAssignedShopsBinding((FrameLayout) rootView, recyclerView, swipeRefresh, toolbar);
        }
        // Reached only after a failed lookup; the resource name makes the exception identify the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
