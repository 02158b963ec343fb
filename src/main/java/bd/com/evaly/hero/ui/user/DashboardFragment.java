/*
 * Fills the hero dashboard: profile header, earnings and order counts for a chosen period, and a
 * line chart of earnings per day. onViewCreated wires the listeners and fills the header from
 * CredentialManager. It then starts two independent requests keyed by the hero alias:
 * loadAnalytics caches the four period models and shows today's, and loadBreakdown passes the
 * per-day list to initGrowthChart. The toggle group switches between the cached models without a
 * new request, while pull-to-refresh repeats both requests. Either callback stops the shared
 * refresh spinner, so it can stop before the other request is done. An auth error without logout
 * repeats the same request.
 */
package bd.com.evaly.hero.ui.user;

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
import bd.com.evaly.hero.databinding.FragmentDashboardBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsListModel;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsModel;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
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

public class DashboardFragment extends Fragment {

    private FragmentDashboardBinding binding;
    /**
     * Period models from the latest analytics response; they stay null until the first success,
     * and loadAnalyticsByModel ignores null.
     */
    private HeroAnalyticsModel today, week, month, total;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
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
    }

    private void setClickListener() {
        binding.userSettings.setOnClickListener(v -> NavHostFragment.findNavController(this)
                .navigate(R.id.userSettingsBottomSheet));

        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The listener also fires for the button being unchecked, so only the newly checked
            // one acts; an id outside the four buttons does nothing.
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
        // Glide.with(this) ties the image load to this fragment's lifecycle; the placeholder shows
        // until the picture arrives.
        Glide.with(this).asBitmap().placeholder(R.drawable.user_image)
                .load(CredentialManager.getUserData().getProfilePicUrl()).into(binding.picture);
        binding.name.setText(CredentialManager.getUserData().getFullName());
        // The view named phone holds the hero alias, and a long press copies that alias to the
        // clipboard.
        binding.phone.setText(CredentialManager.getHeroInfo().getAlias());
        binding.phone.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Evaly Hero ID", CredentialManager.getHeroInfo().getAlias());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), R.string.hero_alias_copied, Toast.LENGTH_SHORT).show();
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view can still run.
            return false;
        });
    }

    private void setToolbarNavigationListener() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });
    }

    private void setSwipeRefreshListener() {
        // The spinner is switched on before the first load so the initial requests show progress;
        // their callbacks turn it off.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadBreakdown();
            loadAnalytics();
        });
    }

    private void loadAnalytics() {

        HeroApiHelper.getAnalytics(CredentialManager.getHeroInfo().getAlias(), new ResponseListenerAuth<CommonDataResponse<HeroAnalyticsListModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<HeroAnalyticsListModel> response, int statusCode) {
                binding.swipeRefresh.setRefreshing(false);
                // All four cached models are replaced and today's is displayed, whichever toggle
                // button is currently checked.
                today = response.getData().getToday();
                week = response.getData().getThisWeek();
                month = response.getData().getThisMonth();
                total = response.getData().getTotal();

                loadAnalyticsByModel(today);
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onAuthError(boolean logout) {
                binding.swipeRefresh.setRefreshing(false);
                // When logout is false the same request is simply made again; when true nothing
                // more happens here.
                if (!logout) loadAnalytics();
            }
        });

    }

    private void loadAnalyticsByModel(HeroAnalyticsModel model) {
        if (model == null) return;

        // Money fields carry the taka sign and Utils.formatPrice, while the counts are plain
        // integers.
        binding.earnings.setText("৳ " + Utils.formatPrice(model.getEarned()));

        binding.delivered.setText(String.format("%d", model.getDelivered()));
        binding.ongoing.setText(String.format("%d", model.getOnGoing()));
        binding.cancelled.setText(String.format("%d", model.getCancelled()));


        binding.txtDue.setText("৳ "+ Utils.formatPrice(model.getDue()));
        binding.txtPaid.setText("৳ "+ Utils.formatPrice(model.getPaid()));
    }

    private void loadBreakdown() {
        HeroApiHelper.getAnalyticsBreakdown(CredentialManager.getHeroInfo().getAlias(), new ResponseListenerAuth<CommonDataResponse<List<HeroAnalyticsModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<HeroAnalyticsModel>> response, int statusCode) {
                binding.swipeRefresh.setRefreshing(false);

                // The callback can arrive after the fragment has left its host; without a context
                // or while it is being removed, the chart is left alone.
                if (getContext() == null)
                    return;

                if (isRemoving())
                    return;

                // The chart is made visible only once data arrives; a null response or data leaves
                // its visibility as it was.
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
                if (!logout) loadBreakdown();
            }
        });
    }

    /**
     * Each list item becomes x index i with its earnings as y, and its "yyyy-MM-dd" date is
     * reformatted to a short weekday label kept at the same index.
     */
    private void initGrowthChart(List<HeroAnalyticsModel> list) {
        ArrayList<String> labels = new ArrayList<>();
        double max = 0;
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            labels.add(Utils.formattedDateFromString("yyyy-MM-dd", "E", list.get(i).getDate()));
            entries.add(new Entry(i, (float) list.get(i).getEarned()));
            if (list.get(i).getEarned() > max)
                max = list.get(i).getEarned();
        }

        // Adds 40 of headroom above the highest earnings: with earnings 120, 300 and 80 the max is
        // 300 and the axis tops out at 340; with all zero it spans 0 to 40, since the minimum is
        // set to 0 below.
        binding.growthChart.getAxisLeft().setAxisMaximum(((float) max) + 40);

        // No dataset label is given; the legend is disabled further down.
        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setCircleRadius(4f);
        dataSet.setLineWidth(2f);
        dataSet.setColor(Color.parseColor("#b7bce8"));
        dataSet.setCircleColor(Color.parseColor("#aca4f5"));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        Drawable gradientDrawable = App.getAppContext().getDrawable(R.drawable.growth_graph_gradient);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(gradientDrawable);

        LineData lineData = new LineData(dataSet);
        lineData.setDrawValues(false);
        lineData.setValueFormatter(new LargeValueFormatter());

        XAxis xAxis = binding.growthChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(12f);
        xAxis.setYOffset(10f);

        binding.growthChart.setExtraBottomOffset(10f);

        xAxis.setLabelCount(7);

        // The cast truncates the x value to a list index; granularity 1 keeps labels on whole
        // indices, and any index outside the list, such as -1, gets an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;

                if (labels.size() > i && i >= 0) {
                    return labels.get(i);
                }

                return "";
            }
        });

        YAxis axisLeft = binding.growthChart.getAxisLeft();

        axisLeft.setXOffset(5f);


        // LargeValueFormatter is applied to the left axis only for English; other languages keep
        // the axis's default formatting.
        if (LocaleHelper.getLanguage(getContext()).equalsIgnoreCase("en"))
            axisLeft.setValueFormatter(new LargeValueFormatter());

        // PAINT_INFO is the paint for the chart's info text, such as its no-data message.
        binding.growthChart.getPaint(Chart.PAINT_INFO).setTextSize(17f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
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
        binding.growthChart.setTouchEnabled(true);
        binding.growthChart.setDoubleTapToZoomEnabled(false);

        binding.growthChart.setData(lineData);
        binding.growthChart.setDescription(null);
        binding.growthChart.setTouchEnabled(true);
        binding.growthChart.getLegend().setEnabled(false);

        // Tapping a point shows a marker inflated from graph_line_details.
        CustomMarkerView marker = new CustomMarkerView(getContext(), R.layout.graph_line_details);
        binding.growthChart.setMarker(marker);

        // The chart is told its data changed and then redrawn so the new dataset and axis settings
        // take effect.
        binding.growthChart.notifyDataSetChanged();
        binding.growthChart.invalidate();

    }

}
