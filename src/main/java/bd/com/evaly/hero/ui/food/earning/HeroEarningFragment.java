/*
 * Shows a hero's earnings dashboard: profile details, period totals, a daily earnings line chart
 * and the review rating, each filled from its own asynchronous request. onViewCreated starts the
 * refresh spinner, wires the listeners and fires the breakdown, analytics and review requests.
 * Pull-to-refresh repeats only the first two. Analytics results are cached in four period fields,
 * and the toggle buttons switch between them without a new request.
 */
package bd.com.evaly.hero.ui.food.earning;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentHeroEarningBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsListModel;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsModel;
import bd.com.evaly.hero.models.reviews.ReviewSummary;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.rest.apiHelper.ReviewApiHelper;
import bd.com.evaly.hero.util.Utils;
import bd.com.evaly.hero.views.CustomMarkerView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class HeroEarningFragment extends Fragment {

    private FragmentHeroEarningBinding binding;
    /**
     * Period totals from the last analytics response. They stay null until it arrives, and a null
     * one is skipped when shown, so tapping a toggle early changes nothing.
     */
    private HeroAnalyticsModel today, week, month, total;

    public HeroEarningFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHeroEarningBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSwipeRefreshListener();
        setToolbarNavigationListener();
        setUserInformation();
        setClickListener();
        loadBreakdown();
        loadAnalytics();
        loadReview();
    }

    private void setSwipeRefreshListener() {

        // Turned on for the initial loads. The breakdown and analytics callbacks each turn it off
        // on success, failure or auth error, so it stops when the first of the two finishes.
        binding.swipeRefresh.setRefreshing(true);

        binding.swipeRefresh.setOnRefreshListener(() ->
        {
            // Review is not reloaded here; it is requested only once, from onViewCreated.
            loadBreakdown();
            loadAnalytics();
        });

    }

    private void setClickListener() {

        binding.userSettings.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.userSettingsBottomSheet));

        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            // The toggle group reports both the button being unchecked and the one being checked.
            // Only the checked event picks which cached period is shown.
            if (!isChecked) return;

            if (checkedId == R.id.btnToday)
                loadAnalyticsByModel(today);
            else if (checkedId == R.id.btnWeek)
                loadAnalyticsByModel(week);
            else if (checkedId == R.id.btnMonth)
                loadAnalyticsByModel(month);
            else if (checkedId == R.id.btnLifetime)
                loadAnalyticsByModel(total);

        });

    }

    private void setUserInformation() {

        // Without stored user data nothing in the header is set up, including the long-press copy.
        if (CredentialManager.getUserData() == null)
            return;

        Glide.with(this).asBitmap()
                .placeholder(R.drawable.user_image)
                .load(CredentialManager.getUserData().getProfilePicUrl())
                .into(binding.picture);

        binding.name.setText(String.format("%s %s",
                CredentialManager.getUserData().getFirstName(),
                CredentialManager.getUserData().getLastName()));

        binding.phone.setText(CredentialManager.getHeroInfo().getAlias());

        // Long-press copies the hero alias to the clipboard as plain text and shows a toast.
        // Returning false leaves the event unconsumed, so other long-click handling still runs.
        binding.phone.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Evaly Hero ID", CredentialManager.getHeroInfo().getAlias()));
            Toast.makeText(getContext(), R.string.hero_alias_copied, Toast.LENGTH_SHORT).show();
            return false;
        });

    }


    private void setToolbarNavigationListener() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The null check covers a tap that arrives after the fragment is detached.
        binding.toolbar.setNavigationOnClickListener(view -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });
    }

    private void loadAnalytics() {
        HeroApiHelper.getAnalytics(CredentialManager.getHeroInfo().getAlias(), new ResponseListenerAuth<CommonDataResponse<HeroAnalyticsListModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<HeroAnalyticsListModel> response, int statusCode) {

                binding.swipeRefresh.setRefreshing(false);

                // A non-null payload replaces all four cached periods and then shows today's
                // figures, even if another toggle button is currently checked.
                if (response.getData() != null) {
                    today = response.getData().getToday();
                    week = response.getData().getThisWeek();
                    month = response.getData().getThisMonth();
                    total = response.getData().getTotal();
                    loadAnalyticsByModel(today);
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onAuthError(boolean logout) {
                binding.swipeRefresh.setRefreshing(false);
                // When logout is false the request is sent again with the alias read afresh from
                // CredentialManager; when it is true nothing more happens here.
                if (!logout)
                    loadAnalytics();
            }
        });
    }

    private void loadAnalyticsByModel(HeroAnalyticsModel model) {

        // Null means the period has not loaded yet or was absent from the response, and the
        // figures on screen are left as they are.
        if (model == null)
            return;

        // Money values are shown with the taka sign through Utils.formatPrice, and counts as plain
        // integers.
        binding.earnings.setText("৳ " + Utils.formatPrice(model.getEarned()));
        binding.delivered.setText(String.format("%d", model.getDelivered()));
        binding.ongoing.setText(String.format("%d", model.getOnGoing()));
        binding.cancelled.setText(String.format("%d", model.getCancelled()));
        binding.txtDue.setText("৳ " + Utils.formatPrice(model.getDue()));
        binding.txtPaid.setText("৳ " + Utils.formatPrice(model.getPaid()));

    }

    private void loadBreakdown() {

        HeroApiHelper.getAnalyticsBreakdown(CredentialManager.getHeroInfo().getAlias(), new ResponseListenerAuth<CommonDataResponse<List<HeroAnalyticsModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<HeroAnalyticsModel>> response, int statusCode) {
                binding.swipeRefresh.setRefreshing(false);

                // The response can arrive after the fragment is detached or while it is being
                // removed. Drawing then would need a context for the locale check and the marker
                // view, so the result is dropped.
                if (getContext() == null) {
                    return;
                }

                if (isRemoving())
                    return;

                if (response != null && response.getData() != null) {
                    binding.growthChart.setVisibility(View.VISIBLE);
                    initGrowthChart(response.getData());
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onAuthError(boolean logout) {
                binding.swipeRefresh.setRefreshing(false);
                if (!logout)
                    loadBreakdown();
            }
        });

    }

    /**
     * Builds a line chart with one point per list item: x is the item's index and y is its
     * earnings. The x label for index i is that item's date, reformatted from the yyyy-MM-dd
     * pattern to the E pattern.
     */
    private void initGrowthChart(List<HeroAnalyticsModel> entryList) {

        List<String> labels = new ArrayList<>();

        List<Entry> entries = new ArrayList<>();
        double maxEarning = 0;

        for (int i=0; i<entryList.size(); i++) {

            labels.add(Utils.formattedDateFromString("yyyy-MM-dd", "E", entryList.get(i).getDate()));
            entries.add(new Entry(i, (float) entryList.get(i).getEarned()));

            // maxEarning starts at 0, so an empty or all-negative list gives 0. For example,
            // earnings of 120, 300 and 80 give 300, and the left axis then spans 0 to 340.
            if (entryList.get(i).getEarned() > maxEarning)
                maxEarning = entryList.get(i).getEarned();
        }

        // leave some headroom above the highest point
        binding.growthChart.getAxisLeft().setAxisMaximum((float) maxEarning + 40F);

        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setCircleRadius(4f);
        dataSet.setLineWidth(2f);
        dataSet.setColor(Color.parseColor("#b7bce8"));
        dataSet.setCircleColor(Color.parseColor("#aca4f5"));
        // Draws a smoothed curve through the points, filled underneath with the
        // growth_graph_gradient drawable.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        Drawable drawable = App.getAppContext().getDrawable(R.drawable.growth_graph_gradient);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(drawable);

        LineData data = new LineData(dataSet);
        data.setDrawValues(false);
        data.setValueFormatter(new LargeValueFormatter());

        XAxis xL = binding.growthChart.getXAxis();
        // Granularity 1 keeps x ticks on whole indices, so each tick maps to exactly one label.
        xL.setGranularity(1f);
        xL.setGranularityEnabled(true);
        xL.setTextSize(12);
        xL.setYOffset(10f);
        binding.growthChart.setExtraBottomOffset(10f);

        xL.setLabelCount(7);

        xL.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float axis value is truncated to an index. Values outside the labels list,
                // such as 7 when there are 7 labels, or -1, get an empty label.
                int index = (int) value;
                return labels.size() > index && index >= 0 ? labels.get(index) : "";
            }
        });

        YAxis yL = binding.growthChart.getAxisLeft();
        yL.setXOffset(5f);

        // LargeValueFormatter abbreviates y values, for example 1500 as 1.5k, only when the app
        // language is English; other languages keep the default formatter.
        if (LocaleHelper.getLanguage(getContext()).equalsIgnoreCase("en"))
            yL.setValueFormatter(new LargeValueFormatter());

        binding.growthChart.getPaint(Chart.PAINT_INFO).setTextSize(17);
        xL.setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.growthChart.getAxisRight().setEnabled(false);
        binding.growthChart.setDrawBorders(true);
        binding.growthChart.setBorderColor(Color.parseColor("#eeeeee"));
        binding.growthChart.getXAxis().setGridColor(Color.parseColor("#dddddd"));
        binding.growthChart.getXAxis().setDrawAxisLine(false);
        binding.growthChart.getAxisLeft().setAxisMinimum(0f);
        binding.growthChart.getAxisLeft().setGridColor(Color.parseColor("#dddddd"));
        binding.growthChart.getAxisLeft().setDrawAxisLine(false);
        binding.growthChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.growthChart.getAxisRight().setEnabled(false);
        binding.growthChart.getAxisRight().setDrawGridLines(false);

        binding.growthChart.setPinchZoom(false);
        // Touch stays enabled so that tapping a point shows the marker, while pinch zoom and
        // double-tap zoom are off.
        binding.growthChart.setTouchEnabled(true);
        binding.growthChart.setDoubleTapToZoomEnabled(false);
        binding.growthChart.setData(data);
        binding.growthChart.setDescription(null);
        binding.growthChart.setTouchEnabled(true);
        binding.growthChart.getLegend().setEnabled(false);

        // The graph_line_details marker is the popup for a touched point. notifyDataSetChanged and
        // invalidate then make the chart recompute and redraw with the new data.
        CustomMarkerView markerView = new CustomMarkerView(getContext(), R.layout.graph_line_details);
        binding.growthChart.setMarker(markerView);
        binding.growthChart.notifyDataSetChanged();
        binding.growthChart.invalidate();

    }

    private void loadReview() {
        // Unlike the other two requests, this one is keyed by the user name rather than the hero
        // alias, and it never touches the refresh spinner.
        ReviewApiHelper.getReviewForHero(CredentialManager.getUserName(), new ResponseListenerAuth<CommonSuccessResponse<ReviewSummary>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<ReviewSummary> response, int statusCode) {

                if (response.getSuccess() && response.getData() != null) {
                    // Shows the average rating to one decimal, followed by the rating count in
                    // parentheses. For example, 4.26 and 12 give 4.3(12).
                    binding.txtRating.setText(String.format("%.1f(%d)", response.getData().getAvgRating(), response.getData().getTotalRatings()));
                }

            }

            // Failures and auth errors leave the rating text unchanged and are not retried.
            @Override
            public void onFailed(String errorMessage, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }

}
