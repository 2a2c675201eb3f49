/*
 * Reads the match id and flags from the arguments, takes the match from SportTreeCache and has
 * LiveMatchDetailsViewModel load it. The view model's LiveData then drive the screen: live details
 * go to the main info section, the second loaded tab supplies the periods for the lower pager, and
 * period changes rebuild its pages. Each period page lists markets through MarketsAdapter, whose
 * StakeViews send taps to onStakeClick. Leaving the view tells LiveInfoManager the details closed,
 * drops the view model observers and reports each slip stake of the match to the listener.
 */
package com.selvetia.totogaming.application.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.sections.MatchDetailMainInfoFragment;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseMatchDetailsBinding;
import app.binding.ItemMatchDetailMarketBinding;
import app.binding.MatchDetailsBindingBase;
import app.core.SportTreeCache;
import app.velderio.ErrorResult;
import base.BaseFragment;
import callbacks.MatchUpdateListener;
import jalvedor.SettingsStore;
import listeners.MatchDetailListener;
import notification.NotificationHandler;
import pages.MatchDetailsPage;
import tabs.LiveTabHost;

/**
 * Details of one match: the main info section (and, for a live match, the live TV section) in the
 * upper pager, and the markets of each period in the lower pager, where a tapped odd goes into or
 * out of the bet slip. Opened from a coupon being edited, a tapped odd becomes the match's
 * replacement instead.
 */
public class MatchDetailsFragment extends BaseFragment<BaseMatchDetailsBinding>
        implements MatchDetailListener, LiveTabHost, StakeView.OnStakeClickListener {

    /**
     * Argument keys read in onViewCreated; createArguments writes all six.
     */
    private static final String MATCH_ID_KEY = "match_id_key";
    private static final String FROM_CHEQUE_REDACT_KEY = "is_from_cheque_redact_page_key";
    private static final String FROM_SUPER_TIP_KEY = "is_from_super_tip_key";
    private static final String E_SPORT_KEY = "is_from_e_sport_page_key";
    private static final String LIVE_KEY = "is_live_key";
    private static final String TAB_KEY = "match_detail_tab";

    private LiveMatchDetailsViewModel viewModel;
    private MatchUpdateListener listener;
    private MatchDetailMainInfoFragment mainInfoFragment;
    private final PeriodsAdapter periodsAdapter = new PeriodsAdapter();
    /**
     * Null when SportTreeCache has no match with the id; the screen then shows the no-stakes view
     * and requests nothing.
     */
    private Match match;
    private int matchId;
    private boolean fromChequeRedact;
    private boolean eSport;
    /**
     * True when the arguments say so or the cached match is live now; it decides whether the live
     * TV section is added.
     */
    private boolean live;

    static Bundle createArguments(int matchId, boolean fromChequeRedact, boolean fromSuperTip,
                                  boolean eSport, boolean live, int tab) {
        Bundle args = new Bundle(6);
        args.putInt(MATCH_ID_KEY, matchId);
        args.putBoolean(FROM_CHEQUE_REDACT_KEY, fromChequeRedact);
        args.putBoolean(FROM_SUPER_TIP_KEY, fromSuperTip);
        args.putBoolean(E_SPORT_KEY, eSport);
        args.putBoolean(LIVE_KEY, live);
        args.putInt(TAB_KEY, tab);
        return args;
    }

    private static MatchDetailsFragment create(Bundle args) {
        MatchDetailsFragment fragment = new MatchDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MatchDetailsFragment forMatch(int matchId) {
        return create(createArguments(matchId, false, false, false, false, 0));
    }

    /** A live match, opened on the given section tab. */
    public static MatchDetailsFragment forLiveMatch(boolean fromChequeRedact, int matchId, int tab) {
        return create(createArguments(matchId, fromChequeRedact, false, false, true, tab));
    }

    public static MatchDetailsFragment forESportMatch(int matchId) {
        return create(createArguments(matchId, false, false, true, false, 0));
    }

    public static MatchDetailsFragment newInstance(boolean fromChequeRedact, int matchId) {
        return create(createArguments(matchId, fromChequeRedact, false, false, false, 0));
    }

    /** From the super tips list, whose cached tip is shown instead of loading the match. */
    public static MatchDetailsFragment newInstance(boolean fromChequeRedact, int matchId, boolean fromSuperTip) {
        return create(createArguments(matchId, fromChequeRedact, fromSuperTip, false, false, 0));
    }

    /** Told, when the screen closes, about each slip stake of the match. */
    public void setListener(MatchUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        matchId = args.getInt(MATCH_ID_KEY);
        fromChequeRedact = args.getBoolean(FROM_CHEQUE_REDACT_KEY);
        eSport = args.getBoolean(E_SPORT_KEY);
        match = SportTreeCache.getInstance().getMatchById(matchId);
        live = args.getBoolean(LIVE_KEY) || (match != null && match.isLiveNow());

        binding.toolbarMain.setShowBackButton(true);
        binding.toolbarMain.backButton.setOnClickListener(v -> navigateUp());

        // The view model is scoped to this fragment, and setupSections below passes it to the main
        // info section, so it must exist first.
        viewModel = new ViewModelProvider(this).get(LiveMatchDetailsViewModel.class);
        observeViewModel(viewModel);
        // Observers follow the view lifecycle, so they stop when the view is destroyed and a
        // recreated view registers them again.
        viewModel.getDetailsLiveData().observe(getViewLifecycleOwner(), this::onDetailsLoaded);
        viewModel.getTabsLiveData().observe(getViewLifecycleOwner(), this::onTabsLoaded);
        viewModel.getPeriodsLiveData().observe(getViewLifecycleOwner(), this::onPeriodsChanged);
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showError);

        // The live TV section reads the match from NotificationHandler.
        NotificationHandler.getInstance().setMatch(match);
        // The tab index comes from the arguments; selectTab clamps it to the sections present.
        setupSections(args.getInt(TAB_KEY));
        binding.viewPagerPeriods.setAdapter(periodsAdapter);
        binding.tabLayoutPeriods.setupWithViewPager(binding.viewPagerPeriods);

        // Set true here and false in onDestroyView, so it tracks whether this view exists.
        LiveInfoManager.getInstance().setDetailsOpened(true);
        // Without a cached match nothing is requested, and the no-stakes view is shown at once.
        if (match == null) {
            showNoStakes();
        } else {
            viewModel.openMatch(match, fromChequeRedact, args.getBoolean(FROM_SUPER_TIP_KEY));
        }
    }

    private void setupSections(int tab) {
        mainInfoFragment = MatchDetailMainInfoFragment.newInstance(eSport);
        mainInfoFragment.setLiveMatchDetailsViewModel(viewModel);
        mainInfoFragment.setListener(this);
        // At most two sections: main info always, and live TV only for a live match.
        List<MatchDetailsPage> sections = new ArrayList<>(2);
        sections.add(MatchDetailsPage.of(mainInfoFragment, mainInfoFragment.getTitleResId()));
        if (live) {
            // The tournament is looked up with the match id; when none is found, LiveTvFragment
            // gets a null name.
            Tournament tournament = SportTreeCache.getInstance().getTournamentById(matchId);
            LiveTvFragment liveTvFragment = LiveTvFragment.newInstance(tournament != null ? tournament.getName() : null);
            liveTvFragment.setTabHost(this);
            sections.add(MatchDetailsPage.of(liveTvFragment, liveTvFragment.getTabTitle()));
        }
        binding.viewPagerDetails.setAdapter(new MatchDetailsPagerAdapter(requireContext(), getChildFragmentManager(), sections));
        binding.tabLayoutDetails.setupWithViewPager(binding.viewPagerDetails);
        // Each page change is stored in LiveInfoManager's pip state as the selected page.
        binding.viewPagerDetails.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LiveInfoManager.getInstance().getPipState().setSelectedPage(position);
            }
        });
        // Called after the adapter is set, since selectTab does nothing while the pager has no
        // adapter or no pages.
        selectTab(tab);
    }

    private void onDetailsLoaded(LiveDetailsData details) {
        // A null value is ignored, leaving the section as it was.
        if (details != null) {
            mainInfoFragment.bindLiveDetails(details, eSport);
        }
    }

    /**
     * Tab 1 carries the tournament and the periods with their markets.
     */
    private void onTabsLoaded(List<MatchDetailData> tabs) {
        // The details become visible on every load, even when tabs is null or has fewer than two
        // entries.
        binding.setDetailsVisible(true);
        // Example: a list of one tab gives null here, so the periods pager is emptied and the
        // no-stakes view is shown.
        MatchDetailData periodsTab = tabs != null && tabs.size() > 1 ? tabs.get(1) : null;
        if (periodsTab != null) {
            mainInfoFragment.setMatchDetailData(periodsTab);
        }
        List<PeriodData> periods = periodsTab != null ? periodsTab.getPeriods() : null;
        // A null list becomes an empty one in setPeriods, so getCount is 0 and no page is built.
        periodsAdapter.setPeriods(periods);
        if (periods == null || periods.isEmpty()) {
            showNoStakes();
        }
    }

    private void onPeriodsChanged(SparseArrayCompat<PeriodData> periods) {
        // getItemPosition returns POSITION_NONE, so this rebuilds every period page with its
        // current markets; the periods passed in are not read.
        periodsAdapter.notifyDataSetChanged();
    }

    private void showNoStakes() {
        // getViewStub returns null once the stub has been inflated, so repeated calls inflate it
        // only once.
        ViewStub stub = binding.noStakeMatchDetailsStub.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
    }

    @Override
    public void selectTab(int position) {
        // Callable before the view exists or before setupSections sets the adapter; it then does
        // nothing.
        PagerAdapter adapter = binding != null ? binding.viewPagerDetails.getAdapter() : null;
        if (adapter != null && adapter.getCount() > 0) {
            // The position is clamped to the pages present: with two sections, 5 becomes 1 and -1
            // becomes 0.
            binding.viewPagerDetails.setCurrentItem(Math.max(0, Math.min(position, adapter.getCount() - 1)));
        }
    }

    @Override
    public void showError(String message) {
        // A null message shows nothing; otherwise the text goes out as the data of an ErrorResult
        // with code 8.
        if (message != null) {
            showError(ErrorResult.newBuilder().setCode(8).setData(message).build());
        }
    }

    /**
     * A tapped odd goes into the slip or out of it. While a coupon is edited it is chosen as the
     * match's replacement instead, when the editing allows it.
     */
    @Override
    public void onStakeClick(View view, Stake stake) {
        // A null stake, or a bet view model reporting blocked, ignores the tap and leaves the view
        // as it was.
        if (stake == null || getBetViewModel().isBlocked()) {
            return;
        }
        StakeView stakeView = (StakeView) view;
        boolean select = !stakeView.isSelected();
        if (fromChequeRedact) {
            // When editing a coupon, selecting shows the odd as selected only if tryRemoveStake
            // returns true; unselecting shows it selected again unless the view model reports it
            // as favorite.
            stakeView.setOddSelected(select ? viewModel.tryRemoveStake(stake) : !viewModel.isFavorite(stake));
        } else if (select) {
            // The odd stays unselected when placeBet returns false, so the view matches what the
            // slip accepted.
            stakeView.setOddSelected(placeBet(stake, live));
        } else {
            viewModel.removeSelectedStake(stake);
            stakeView.setOddSelected(false);
        }
    }

    private void onMarketLongClick(MatchDetailMarket market) {
        // A long press flips the market's pin state and sends its stake type to the view model.
        viewModel.pinMarket(!market.isPin(), market.getStakeType());
    }

    @Override
    public void onDestroyView() {
        LiveInfoManager.getInstance().setDetailsOpened(false);
        // viewModel is null when the view was destroyed before onViewCreated set it.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        if (listener != null && match != null) {
            // Each slip stake of this match, found by real match id, gives one call with the
            // match's head-to-head id and the stake id as text; a match with two slip stakes calls
            // twice.
            for (Stake stake : SettingsStore.getInstance().getStakes()) {
                if (stake.getRealMatchId() == matchId) {
                    listener.onMatchUpdated(match.getHeadToHeadId(), String.valueOf(stake.getId()));
                }
            }
        }
        super.onDestroyView();
    }

    /** One page per period, listing its markets. */
    private final class PeriodsAdapter extends PagerAdapter {

        /**
         * Never null: setPeriods swaps a null list for an empty one.
         */
        private List<PeriodData> periods = new ArrayList<>();

        void setPeriods(List<PeriodData> periods) {
            this.periods = periods != null ? periods : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return periods.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return periods.get(position).getPeriodName();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged instead of keeping the old ones.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is its own binding over the period child layout. The match is set on it,
            // and a new MarketsAdapter shows that period's markets, with a null list shown as
            // empty.
            MatchDetailsBindingBase page = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.fragment_match_details_period_child, container, false);
            page.setMatch(match);
            page.recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
            List<MatchDetailMarket> markets = periods.get(position).getMatchDetailDataList();
            page.recyclerView.setAdapter(new MarketsAdapter(markets != null ? markets : new ArrayList<>()));
            container.addView(page.getRoot());
            // The root view is the page key; isViewFromObject matches it by identity.
            return page.getRoot();
        }

        /**
         * Clearing the page's adapter calls MarketsAdapter.onDetachedFromRecyclerView, which
         * unregisters its stake callbacks before the page leaves the container.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ((MatchDetailsBindingBase) DataBindingUtil.getBinding((View) object)).recyclerView.setAdapter(null);
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /** A market: its name (a long press pins it) and a row of its odds. */
    private final class MarketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same list the period holds; nothing here copies or changes it.
         */
        private final List<MatchDetailMarket> markets;
        /** The feed set a new factor on a stake shown here: the odds are shown again. */
        private final Observable.OnPropertyChangedCallback oddsChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change on any shown stake rebinds every market row.
                notifyDataSetChanged();
            }
        };

        MarketsAdapter(List<MatchDetailMarket> markets) {
            this.markets = markets;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            // Unregisters from every stake of every market, treating a null stake list as empty,
            // so the stakes stop calling into a detached adapter.
            for (MatchDetailMarket market : markets) {
                for (Stake stake : market.getStakeArray() != null ? market.getStakeArray() : new ArrayList<Stake>()) {
                    stake.removeOnPropertyChangedCallback(oddsChanged);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row view keeps its binding, which onBindViewHolder gets back with
            // DataBindingUtil.getBinding.
            return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_match_detail_market, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MatchDetailMarket market = markets.get(position);
            ItemMatchDetailMarketBinding row = DataBindingUtil.getBinding(holder.itemView);
            row.marketNameText.setText(market.getName());
            // Returning true consumes the long press, so no click follows it.
            row.marketNameText.setOnLongClickListener(v -> {
                onMarketLongClick(market);
                return true;
            });
            LinearLayout odds = row.stakesLayout;
            // Holders are reused, so the previous market's odds are removed before this market's
            // are added.
            odds.removeAllViews();
            List<Stake> stakes = market.getStakeArray();
            if (stakes != null) {
                for (Stake stake : stakes) {
                    // Registered on each bind so a factor change reaches this adapter;
                    // onDetachedFromRecyclerView removes it.
                    stake.addOnPropertyChangedCallback(oddsChanged);
                    StakeView stakeView = new StakeView(odds.getContext());
                    // Example: a stake named 1 with factor 2.5 shows as "1 2.5".
                    stakeView.setText(String.format("%s %s", stake.getName(), stake.getFactor()));
                    // Shown selected when the slip in SettingsStore already holds the stake, and
                    // disabled when the stake is not active.
                    stakeView.setOddSelected(SettingsStore.getInstance().containsStake(stake));
                    stakeView.setEnabled(stake.isActive());
                    stakeView.setOnClickListener(v -> onStakeClick(v, stake));
                    // A width of 0 with weight 1 gives every odd an equal share of the row; for
                    // example, three odds each take a third.
                    odds.addView(stakeView, new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
            }
        }

        @Override
        public int getItemCount() {
            return markets.size();
        }
    }
}
