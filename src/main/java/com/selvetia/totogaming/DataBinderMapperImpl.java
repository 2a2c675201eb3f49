/*
 * Resolves a layout resource id plus an inflated root view to a newly constructed ViewDataBinding
 * subclass, and resolves a tag string back to a layout resource id. The first static block gives
 * each R.layout id a dense number. getDataBinder looks that number up, requires the view to have a
 * tag, and passes both to one of eight createLayoutBindingsPart helpers. Each helper compares the
 * tag with the one literal expected for that number and either constructs the binding or throws.
 * getLayoutId reads the separate name map in LayoutIdHolder, and both tables are filled during
 * class initialization and only read afterwards.
 */
package com.selvetia.totogaming;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import app.binding.BetTypeBalanceBinding;
import app.binding.BetUpdateBinding;
import app.binding.BankAccountBinding;
import app.binding.ActivityAuthenticationBinding;
import app.binding.ActivitySplashBinding;
import app.binding.BetGeneratorFragmentBinding;
import app.binding.MivoLiaTournamentDetailsItemBinding;
import app.binding.CommHandredActivityBinding;
import app.binding.CountriesBinding;
import app.binding.DialogBottomSheetInsufficientFundsBinding;
import app.binding.DialogDownloadApplicationBinding;
import app.binding.DepositDetailsBinding;
import app.binding.DepositBinding;
import app.binding.DepositInfoBinding;
import app.binding.FragmentAnimationBinding;
import app.binding.FragmentAuthenticationBinding;
import app.binding.FragmentAuthenticationWithPhoneBinding;
import app.binding.FragmentMivoLiaBinding;
import app.binding.FragmentMivoLiaLeaderboardDailyBinding;
import app.binding.FragmentMivoLiaTournamentDetailsBinding;
import app.binding.FragmentMivoLiaTournamentDetailsLeaderboardBinding;
import app.binding.FragmentMivoLiaTournamentDetailsMainBinding;
import app.binding.FragmentBetShopListBinding;
import app.binding.FragmentJalvedorBinding;
import app.binding.FragmentJalvedorChildBinding;
import app.binding.FragmentBonusLayoutBinding;
import app.binding.FragmentCalendarBinding;
import app.binding.FragmentCalendarItemBinding;
import app.binding.PhoneVerificationBinding;
import app.binding.FragmentCashoutHistoryBinding;
import app.binding.FragmentChangePasswordBinding;
import app.binding.ChequeRedactEventsBinding;
import app.binding.FragmentChequeRedactHistoryBinding;
import app.binding.FragmentChequeRedactHistoryWrapperBinding;
import app.binding.FragmentChooseCardBinding;
import app.binding.FragmentChooseDepositItemBinding;
import app.binding.FragmentChooseUsernameBinding;
import app.binding.FragmentCityListBinding;
import app.binding.FragmentCreateNewPasswordBinding;
import app.binding.FragmentDailyLeaderBoardBinding;
import app.binding.FragmentDepositHistoryBinding;
import app.binding.FragmentDepositMethodsBinding;
import app.binding.FragmentDepositWebViewBinding;
import app.binding.FragmentDepositsFilterBinding;
import app.binding.FragmentDialogAnotherDeviceLoggedInBinding;
import app.binding.FavoriteBetsHistoryBinding;
import app.binding.FragmentAboutAppBinding;
import app.binding.LiveTvBinding;
import app.binding.MainActivityBinding;
import app.binding.QrCodeBinding;
import app.binding.FriendTransferBinding2;
import app.binding.FilterListBinding;
import app.binding.MatchDetailsBinding;
import app.binding.MivoLiaHeaderBinding;
import app.binding.ConfirmBinding;
import app.binding.EventTabsBinding;
import app.binding.LiveInfoBinding;
import app.binding.NotificationFilterBinding;
import app.binding.FragmentDialogQuickBetBinding;
import app.binding.FragmentFavoritesBinding;
import app.binding.FragmentMatchDetailsLivePipBinding;
import app.binding.FragmentOnlineDepositChooseCardBinding;
import app.binding.FragmentDialogRepeatLastBetFromMyBetsBinding;
import app.binding.FragmentFriendTransferCompleteBinding;
import app.binding.FragmentMatchDetailsMainBinding;
import app.binding.DepositPaymentBindingImpl;
import app.binding.ResponsibleGamingBinding;
import app.binding.FriendHistoryBinding;
import app.binding.MatchDetailsBinding2;
import app.binding.WithdrawalBinding;
import app.binding.ButtonsDialogBinding;
import app.binding.TabbedPagerBinding;
import app.binding.LiveMatchBinding2;
import app.binding.WithdrawalBinding2;
import app.binding.FragmentDialogStreamingGamesBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentMonthlyLeaderBoardBinding;
import app.binding.FragmentPasswordChangeCompleteBinding;
import app.binding.SuperTotoBinding;
import app.binding.UserIdentityBinding;
import app.binding.MyBetsBinding;
import app.binding.RecoverPasswordBinding;
import app.binding.WinningAmountBinding;
import app.binding.InfoLinksBinding;
import app.binding.MyBetsBinding2;
import app.binding.RecoverPasswordBinding2;
import app.binding.FragmentDialogVerificationChangeBetShopBinding;
import app.binding.FragmentJackpotDetailsBinding;
import app.binding.FragmentMyBetsDetailBinding;
import app.binding.FragmentDocumentAttachmentBinding;
import app.binding.VerificationCodeBinding;
import app.binding.CouponFilterBinding;
import app.binding.FragmentDialogBottomSheetUploadBinding;
import app.binding.FragmentEsportBinding;
import app.binding.FragmentLiveBinding;
import app.binding.FragmentMyProfileNewBinding;
import app.binding.FragmentDialogConfirmCashoutBinding;
import app.binding.FragmentEsportLiveBinding;
import app.binding.FragmentLiveMatchesBinding;
import app.binding.FragmentNotificationBinding;
import app.binding.RegistrationBinding;
import app.binding.RecyclerToolbarBinding;
import app.binding.SuperTotoDrawBinding;
import app.binding.FragmentTransferToFriendFromBinding;
import app.binding.CongratulationsBinding;
import app.binding.QuickBetBinding;
import app.binding.ResultsListBinding;
import app.binding.UploadDocumentsBinding;
import binding.RegistrationPasswordBinding;
import app.binding.WebViewBinding;
import app.binding.PeriodsBinding;
import app.binding.VerificationBinding;
import app.binding.RegistrationBindingImpl;
import app.binding.FragmentTournamentAnimationBinding;
import app.binding.FragmentVerifyBinding;
import binding.RegistrationPhoneBinding;
import app.binding.FragmentSportMatchesBinding;
import app.binding.FragmentTournamentFilterListBinding;
import app.binding.FragmentVerifyMobileOnlyBinding;
import app.binding.ResponsibleGamesDialogBinding;
import app.binding.FragmentSportTournamentBinding;
import app.binding.FragmentTransactionHistoryBinding;
import app.binding.FragmentWithdrawalBinding;
import app.binding.FragmentResultsBinding;
import app.binding.FragmentSportTournamentLeaderboardBinding;
import app.binding.FragmentTransactionsFilterBinding;
import app.binding.FragmentWithdrawalFilterBinding;
import app.binding.SportsFilterBinding;
import app.binding.MatchesPeriodBinding;
import app.binding.HtmlToolbarBinding;
import app.binding.DataListBinding;
import app.binding.TournamentRebuyBinding;
import app.binding.FragmentTransferCasinoTransactionHistoryBinding;
import app.binding.FragmentProfileBinding;
import app.binding.FragmentSearchBinding;
import app.binding.FragmentSportTournamentResultBinding;
import app.binding.FragmentTransferToCasinoBinding;
import app.binding.LiveMatchBindingImpl;
import app.binding.LoginBinding;
import app.binding.SearchResultsBinding;
import app.binding.SportTournamentBinding;
import app.binding.DepositFilterBinding;
import app.binding.FragmentRecoverUsernameBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentSportsBinding;
import app.binding.FragmentTransferToCasinoParentBinding;
import app.binding.FragmentRecoverUsernameSuccessBinding;
import app.binding.FragmentSettingsFavoriteBetsBinding;
import app.binding.FragmentSuperTipMatchesBinding;
import app.binding.FragmentTransferToFriendBinding;
import bindings.BetRaceTournamentHeaderBinding;
import bindings.BetRaceWinningsBinding;
import bindings.BetRaceOneWinnerBinding;
import bindings.BetRaceLeaguesBinding;
import bindings.ChooseDepositItemBinding;
import bindings.ChequeRedactMatchBinding;
import bindings.CityListBinding;
import app.binding.WorldCupStandingsBinding;
import app.binding.ImageBinding;
import app.binding.CardBinding;
import bindings.DepositHistoryBinding;
import bindings.JackpotDetailsWinBinding;
import bindings.AboutAppRowBinding;
import bindings.BetslipMatchBinding;
import bindings.DetailOrderChildBinding;
import bindings.LiveChampionshipBinding;
import bindings.AnimationMatchBinding;
import bindings.BetslipMatchSinglBinding;
import bindings.DetailOrderGroupBinding;
import bindings.LiveMatchBinding;
import bindings.BankAccountHistoryBinding;
import bindings.BonusBinding;
import app.binding.MyBetOrderBinding;
import bindings.MarketBinding;
import bindings.BetRaceChampionshipsBinding;
import bindings.CalendarBinding;
import bindings.DocumentStatusHeaderRowBinding;
import app.binding.WithdrawalHistoryBinding;
import bindings.BetRaceLeaderboardWinnerBinding;
import bindings.ChampionshipSportsBinding;
import bindings.FavoriteMatchBinding;
import bindings.WithdrawalPartnerChooseCardNumberBinding;
import bindings.BetRaceTournamentFooterBinding;
import bindings.ChequeRedactAddBinding;
import bindings.FavoritesSportBinding;
import bindings.WorldCupConditionsBinding;
import bindings.FriendToFriendHistoryBinding;
import app.binding.RecyclerListBinding;
import app.binding.LeagueItemBinding;
import app.binding.CouponCoefficientBinding;
import bindings.HomeMainPagerViewHolderBinding;
import bindings.WorldCupLeaderboardBinding;
import bindings.HomeTopMatchNavigatorBinding;
import bindings.WorldCupMainBinding;
import bindings.WorldCupRulesBinding;
import bindings.JackpotBinding;
import bindings.JackpotDetailsBinding;
import bindings.DepositArcaCardNumberBinding;
import bindings.BetSlipMatchAnimBinding;
import app.binding.ItemMyProfileBinding;
import app.binding.ItemSportBinding;
import app.binding.ItemTournamentMainUpcomingBinding;
import app.binding.ItemWorldCupConditionPrizeBinding;
import app.binding.ItemNotificationBinding;
import app.binding.ItemSportMatchBinding;
import app.binding.ItemTournamentResultBinding;
import app.binding.ItemWorldCupGroupBinding;
import app.binding.ItemOnlineDepositInterkassaNameBinding;
import app.binding.ItemSportMultibetMatchBinding;
import app.binding.ItemTournamntFilterBinding;
import app.binding.ItemWorldCupLeaderboardBinding;
import app.binding.ItemOrderPartialCashoutHistoryBinding;
import app.binding.ItemSportNameBinding;
import app.binding.ItemTransactionHistoryBinding;
import app.binding.ItemWorldCupMatchBinding;
import app.binding.ItemPartialCashoutHistoryBinding;
import app.binding.ItemSportTournamentBinding;
import app.binding.ItemUpdatesAfterAppRowBinding;
import app.binding.ItemWorldCupMatchDayBinding;
import app.binding.ItemPartialCashoutHistoryOverallBinding;
import app.binding.ItemStreamingGameBinding;
import app.binding.ItemUploadDocumentStatusBinding;
import app.binding.ItemParticipationWarningBinding2;
import app.binding.ItemSubSettingsListBinding;
import app.binding.ItemWithdrawalBetShopListBinding;
import app.binding.ItemMatchDetailMarketBinding;
import app.binding.ItemRegistrationCountryNameBinding;
import app.binding.ItemSuperTotoDrawBinding2;
import app.binding.ItemWithdrawalBinding;
import app.binding.ItemMatchDetailScoresBinding;
import app.binding.ItemResultMatchBinding;
import app.binding.ItemSuperTotoDrawDetailBinding;
import app.binding.ItemWithdrawalCardNumberBinding;
import app.binding.ItemMatchDetailStakesBinding;
import app.binding.ItemResultsFilterParamBinding;
import app.binding.ItemSuperTotoSeasonBinding;
import app.binding.ItemWithdrawalHistoryBinding;
import app.binding.ItemMatchDetailsFactorBinding;
import app.binding.ItemResultsTournamentNameBinding;
import app.binding.ItemTopLeaguesBinding;
import app.binding.ItemWithdrawalPartnerChooseCardNumberBinding;
import app.binding.ItemMatchTournamentNameBinding;
import app.binding.ItemSettingsBinding;
import app.binding.ItemTopLiveBinding;
import app.binding.ItemWorldCupBannerBinding;
import app.binding.ItemMyBetOrderBinding;
import app.binding.ItemShareBetBinding;
import app.binding.ItemTournamentMainCurrentBinding;
import app.binding.ItemWorldCupConditionBinding;
import app.binding.LayoutMivoLiaPrizeViewBinding;
import app.binding.LayoutEsportLiveStreamingBinding;
import app.binding.LayoutHomeTopSportTabBinding;
import app.binding.LayoutLiveInfoOverlayViewBinding;
import app.binding.LayoutMivoLiaTimeBinding;
import app.binding.LayoutFavoriteAnimationNewBinding;
import app.binding.LayoutHomeWorldCupBinding;
import app.binding.LayoutLiveInfoWebViewToolbarBinding;
import app.binding.LayoutJalveDorAnimationBinding;
import app.binding.LayoutGuestModeBinding;
import app.binding.LayoutHomeWorldCupTimeBinding;
import app.binding.LayoutLiveInfoWebViewToolbarPipBinding;
import app.binding.LayoutJalvedorBetSuccessBinding;
import app.binding.LayoutHomeAnnounceBinding;
import app.binding.LayoutIdramChooseCardBinding;
import app.binding.LayoutLiveScoreTextBinding;
import app.binding.LayoutJalvedorBottomSideBinding;
import binding.LayoutHomeEuroBinding;
import app.binding.TextInputBinding;
import app.binding.ItemWorldCupStandingRowBinding;
import app.binding.LayoutJalvedorCheckRemoveButtonsBinding;
import app.binding.LayoutHomeEuroTimeBinding;
import app.binding.LayoutItemBonusHeaderRowBinding;
import app.binding.ItemWorldCupStandingsBinding;
import app.binding.LayoutJalvedorEmptyBinding;
import app.binding.LayoutHomeJackpotBinding;
import app.binding.LayoutItemFriendToFriendHeaderRowBinding;
import app.binding.ItemWorldCupStandingsCountryBinding;
import app.binding.LayoutJalvedorFavoriteBetsButtonsBinding;
import app.binding.LayoutHomeMultiBetBinding;
import app.binding.LayoutItemHeaderRowBinding;
import app.binding.ItemWorldCupStandingsHeaderBinding;
import app.binding.LayoutJalvedorTotalOddsBinding;
import app.binding.LayoutHomeMultiBetHeaderBinding;
import app.binding.LayoutItemMyBetsHeaderRowBinding;
import app.binding.ItemWorldCupStandingsResultsBinding;
import app.binding.LayoutHomeNavTeamNamesBinding;
import app.binding.LayoutJackpotViewBinding;
import app.binding.LayoutChooseCardBinding;
import app.binding.JackpotNumberViewBinding;
import app.binding.LayoutHomeTopFiveBinding;
import app.binding.LayoutLeaderBoardItemInfoBinding;
import app.binding.JackpotWinDialogBinding;
import app.binding.LayoutConnectivityChangeBinding;
import app.binding.LayoutHomeTopSportBinding;
import app.binding.LayoutLeaderBoardListItemBinding;
import app.binding.LayoutMivoLiaCountDownBinding;
import app.binding.LayoutCustomSnackbarBinding;
import app.binding.LayoutHomeTopSportChildBinding;
import app.binding.LayoutLiveDetailTeamInfoBinding;
import binding.QuickBetMatchBinding;
import binding.TopSportSectionBinding;
import binding.TabHistoryBadgeBinding;
import binding.ViewButtonFavoriteBetBinding;
import binding.ViewMyTransactionDetailsRowBinding;
import binding.RangeCalendarFrameBinding;
import binding.TransferBinding;
import binding.TextResultBinding;
import binding.ViewInputTextDarkBinding;
import binding.ViewOnlineChatBinding;
import binding.RedCardDetailsBinding;
import binding.WithdrawArcaBinding;
import binding.ToolbarBetRaceBinding;
import binding.ViewLabelDarkBinding;
import binding.ViewSpinnerDarkBinding;
import binding.ResponsibleGamingDataBinding;
import binding.WithdrawBankTransferBinding;
import binding.ToolbarBetslipBinding;
import binding.ViewLabelLightBinding;
import binding.ViewSwitchDarkBinding;
import app.binding.LoginFormBinding;
import binding.SeekerThumbBinding;
import binding.WithdrawEasyTerminalBinding;
import binding.ToolbarBinding;
import binding.ViewLabelLightMediumBinding;
import binding.ViewSwitchLightBinding;
import binding.MainAuthenticationBinding;
import binding.ShareBetBinding;
import binding.WithdrawEasywalletBinding;
import binding.ToolbarBonusBinding;
import binding.ViewLoginTextBinding;
import binding.ViewTaxInfoBinding;
import binding.MatchLiveUpdatesBinding;
import binding.SkeletonFaBinding;
import binding.SkeletonBinding;
import binding.WithdrawGeneralBinding;
import binding.ToolbarChequeRedactBinding;
import binding.ViewMarketTextBinding;
import binding.ViewTeamCountBinding;
import binding.MatchLiveUpdatesNewBinding;
import binding.SplashBinding;
import binding.WithdrawHayPostBinding;
import binding.ToolbarChequeRedactEventsBinding;
import binding.ViewMatchOddBinding;
import binding.ViewTitleTextBinding;
import binding.MenuActionBinding;
import binding.TaxInfoBinding;
import binding.WithdrawIdramBinding;
import binding.ToolbarEventsBinding;
import binding.ViewMatchTeamNameBinding;
import binding.ViewTournamentRebuyPointstBinding;
import binding.MenuItemsWebPageBinding;
import binding.TaxValuesBinding;
import binding.WithdrawTelcellBinding;
import binding.ToolbarInternalBinding;
import binding.ViewMyBetDetailsRowBinding;
import binding.ViewYellowTextWithBgBinding;
import binding.NoFavoritesBinding;
import binding.TeamNameBinding;
import binding.LeftDrawerHeaderLayoutBinding;
import binding.ToolbarMainBinding;
import binding.ViewMyBetDetailsRowChequeRedactStatusBinding;
import binding.WithdrawalHistoryBadgeBinding;
import binding.ParticipationWarningDialogBinding;
import binding.TermsAndConditionCheckboxBinding;
import binding.LiveTvPlayerViewBinding;
import binding.ToolbarSportTournamentBinding;
import binding.ViewMyBonusDetailsRowBinding;
import binding.PipModePlaceholderBinding;
import binding.ThirdWebPageBinding;
import binding.PopUpNewUpdatesAfterAppBinding;
import binding.ViewBalanceBinding;
import binding.ViewMyDepositDetailsRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this app's layouts. Its static table gives every layout resource id
 * listed below a fixed index from 1 to 372, one index per layout. That lets a layout be identified
 * by a small dense number instead of by its resource id.
 *
 * Maps a small integer layout index and the view's tag string to the generated binding class for
 * that layout. Each index from 1 to 50 stands for exactly one layout, and the binding class name
 * does not always follow the layout name. Adding or renaming a layout means editing the case
 * number, the tag literal, the constructor and the error message together.
 *
 * Maps internal layout ids to their binding classes. This method covers ids 51 to 100 and returns
 * null for any other id.
 *
 * This mapper turns numeric layout ids into generated binding classes. The method shown covers ids
 * 101 through 150. Each id must stay paired with its own tag string and binding class, because the
 * id picks the case and the tag is then checked against that case only.
 *
 * Maps layout ids in a range to their binding objects, checking each layout tag.
 *
 * Maps the layout id constants below to their binding classes. A binding is built from the id plus
 * the root view's tag. The class keeps no state of its own, so a lookup depends only on its
 * arguments and on the binding constructors it calls.
 *
 * Maps a layout id and its root view to the matching ViewDataBinding subclass. The ids shown run
 * 251..300 with one case each, and the layout names follow alphabetical order across those ids.
 * When adding or moving a layout, its id, its tag literal and the class it builds must change
 * together.
 *
 * Maps view layouts to binding classes. An incoming layout id is translated to an internal index
 * from 1 to 372, and the index picks one helper method per block of 50. Each helper then checks
 * the view's tag before building the binding.
 *
 * Resolves data-binding layouts through two static lookup tables: a SparseIntArray keyed by int,
 * and a name-to-id map held in a nested class. Being static, both are shared by every instance of
 * this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout resource id to its index, filled once when the class loads.
     * The key is the layout id and the value is the internal index. SparseIntArray.get returns 0 for
     * a missing key, so 0 means the layout is not handled here. For that reason internal indexes
     * start at 1. The capacity of 372 equals the highest index.
     * The initial capacity of 372 is the number of distinct layout ids named in LayoutIdHolder.
     * There are 373 keys, but layout_skeleton appears under two folders with the same id. The
     * capacity is only a sizing hint, and SparseIntArray grows past it. Keys stay sorted, so a
     * lookup is a binary search of about 9 comparisons for 372 entries. get(key) returns 0 for a
     * missing key, so use get(key, default) wherever a stored 0 must be told apart from absence.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(372);

    static {
        // Every value stored in this block is the number that a case label in one of the
        // createLayoutBindingsPart helpers tests, so the number given to a layout here and the
        // case that builds its binding must agree. Tracing activity_authentication: it stores 1,
        // getDataBinder computes (1 - 1) / 50 = 0 and calls createLayoutBindingsPart0, and case 1
        // there accepts only the tag layout/activity_authentication_0. If the number here changed
        // and its case did not move, the lookup would land on another layout's case and throw. It
        // could also land on a helper with no such case and return null.
        layoutIdToIndex.put(R.layout.activity_authentication, 1);
        // put on a key that is already present replaces its value. Writing the same R.layout id
        // twice in this block would therefore keep only the later number and leave the earlier
        // case unreachable, so each layout must appear here exactly once.
        layoutIdToIndex.put(R.layout.activity_main, 2);
        layoutIdToIndex.put(R.layout.activity_pip_live_tv_activtiy, 3);
        layoutIdToIndex.put(R.layout.activity_splash, 4);
        layoutIdToIndex.put(R.layout.bet_generator_fragment, 5);
        layoutIdToIndex.put(R.layout.bet_race_tournament_details_item, 6);
        layoutIdToIndex.put(R.layout.comm_handred_activity, 7);
        layoutIdToIndex.put(R.layout.dialog_bet_type_chooser, 8);
        layoutIdToIndex.put(R.layout.dialog_bottom_sheet_insufficient_funds, 9);
        layoutIdToIndex.put(R.layout.dialog_download_application, 10);
        layoutIdToIndex.put(R.layout.dialog_fragment_qr_code, 11);
        layoutIdToIndex.put(R.layout.favorite_bets_history, 12);
        layoutIdToIndex.put(R.layout.fragment_about_app, 13);
        layoutIdToIndex.put(R.layout.fragment_animation, 14);
        layoutIdToIndex.put(R.layout.fragment_arca_online_deposit, 15);
        layoutIdToIndex.put(R.layout.fragment_authentication, 16);
        layoutIdToIndex.put(R.layout.fragment_authentication_with_phone, 17);
        layoutIdToIndex.put(R.layout.fragment_bank_account, 18);
        layoutIdToIndex.put(R.layout.fragment_bet_race, 19);
        layoutIdToIndex.put(R.layout.fragment_bet_race_leaderboard_daily, 20);
        layoutIdToIndex.put(R.layout.fragment_bet_race_tournament_details, 21);
        layoutIdToIndex.put(R.layout.fragment_bet_race_tournament_details_leaderboard, 22);
        layoutIdToIndex.put(R.layout.fragment_bet_race_tournament_details_main, 23);
        layoutIdToIndex.put(R.layout.fragment_bet_shop_list, 24);
        // The two fragment_jalvedor entries take 25 and 26. Only the explicit numbers matter:
        // SparseIntArray keeps its keys ordered by resource id on its own, so the order of these
        // put lines has no effect on lookups. The numbers 25 and 26 must stay equal to cases 25
        // and 26 of createLayoutBindingsPart0.
        layoutIdToIndex.put(R.layout.fragment_jalvedor, 25);
        layoutIdToIndex.put(R.layout.fragment_jalvedor_child, 26);
        layoutIdToIndex.put(R.layout.fragment_bonus_layout, 27);
        layoutIdToIndex.put(R.layout.fragment_bottom_sheet_item, 28);
        layoutIdToIndex.put(R.layout.fragment_calendar, 29);
        layoutIdToIndex.put(R.layout.fragment_calendar_item, 30);
        layoutIdToIndex.put(R.layout.fragment_call_back, 31);
        layoutIdToIndex.put(R.layout.fragment_cashout_history, 32);
        layoutIdToIndex.put(R.layout.fragment_change_password, 33);
        layoutIdToIndex.put(R.layout.fragment_cheque_redact_events, 34);
        layoutIdToIndex.put(R.layout.fragment_cheque_redact_history, 35);
        layoutIdToIndex.put(R.layout.fragment_cheque_redact_history_wrapper, 36);
        layoutIdToIndex.put(R.layout.fragment_choose_card, 37);
        layoutIdToIndex.put(R.layout.fragment_choose_deposit_item, 38);
        layoutIdToIndex.put(R.layout.fragment_choose_username, 39);
        layoutIdToIndex.put(R.layout.fragment_city_list, 40);
        layoutIdToIndex.put(R.layout.fragment_country_list, 41);
        layoutIdToIndex.put(R.layout.fragment_create_new_password, 42);
        layoutIdToIndex.put(R.layout.fragment_daily_leader_board, 43);
        layoutIdToIndex.put(R.layout.fragment_deposit, 44);
        layoutIdToIndex.put(R.layout.fragment_deposit_history, 45);
        layoutIdToIndex.put(R.layout.fragment_deposit_methods, 46);
        layoutIdToIndex.put(R.layout.fragment_deposit_partner_payment, 47);
        layoutIdToIndex.put(R.layout.fragment_deposit_web_view, 48);
        layoutIdToIndex.put(R.layout.fragment_deposits_filter, 49);
        // Index 50 is the last number createLayoutBindingsPart0 handles, since (50 - 1) / 50 = 0.
        // The 51 on the next line gives (51 - 1) / 50 = 1 and goes to createLayoutBindingsPart1.
        // Inserting a layout between existing entries would shift every later number and every
        // matching case label. Giving a new layout 373 instead leaves all current numbers alone
        // and routes it by (373 - 1) / 50 = 7 to createLayoutBindingsPart7, which would then need
        // a case for it.
        layoutIdToIndex.put(R.layout.fragment_dialog_another_device_logged_in, 50);
        layoutIdToIndex.put(R.layout.fragment_dialog_bottom_sheet_upload, 51);
        layoutIdToIndex.put(R.layout.fragment_dialog_confirm_cashout, 52);
        layoutIdToIndex.put(R.layout.fragment_dialog_confirm_friend_transfer, 53);
        layoutIdToIndex.put(R.layout.fragment_dialog_double_dooble, 54);
        layoutIdToIndex.put(R.layout.fragment_dialog_quick_bet, 55);
        layoutIdToIndex.put(R.layout.fragment_dialog_repeat_last_bet_from_my_bets, 56);
        layoutIdToIndex.put(R.layout.fragment_dialog_responsible_games, 57);
        layoutIdToIndex.put(R.layout.fragment_dialog_signin_options, 58);
        layoutIdToIndex.put(R.layout.fragment_dialog_streaming_games, 59);
        layoutIdToIndex.put(R.layout.fragment_dialog_super_toto_numbers, 60);
        layoutIdToIndex.put(R.layout.fragment_dialog_unseen_lottery, 61);
        layoutIdToIndex.put(R.layout.fragment_dialog_verification_change_bet_shop, 62);
        layoutIdToIndex.put(R.layout.fragment_document_attachment, 63);
        layoutIdToIndex.put(R.layout.fragment_esport, 64);
        layoutIdToIndex.put(R.layout.fragment_esport_live, 65);
        layoutIdToIndex.put(R.layout.fragment_esport_soon, 66);
        layoutIdToIndex.put(R.layout.fragment_events, 67);
        layoutIdToIndex.put(R.layout.fragment_favorites, 68);
        layoutIdToIndex.put(R.layout.fragment_friend_transfer_complete, 69);
        layoutIdToIndex.put(R.layout.fragment_frient_to_friend_history, 70);
        layoutIdToIndex.put(R.layout.fragment_general_withdraw, 71);
        layoutIdToIndex.put(R.layout.fragment_home, 72);
        layoutIdToIndex.put(R.layout.fragment_identification, 73);
        layoutIdToIndex.put(R.layout.fragment_information, 74);
        layoutIdToIndex.put(R.layout.fragment_jackpot_details, 75);
        layoutIdToIndex.put(R.layout.fragment_layout_verification_complete, 76);
        layoutIdToIndex.put(R.layout.fragment_live, 77);
        layoutIdToIndex.put(R.layout.fragment_live_matches, 78);
        layoutIdToIndex.put(R.layout.fragment_match_details, 79);
        layoutIdToIndex.put(R.layout.fragment_match_details_live, 80);
        layoutIdToIndex.put(R.layout.fragment_match_details_live_pip, 81);
        layoutIdToIndex.put(R.layout.fragment_match_details_main, 82);
        layoutIdToIndex.put(R.layout.fragment_match_details_period_child, 83);
        layoutIdToIndex.put(R.layout.fragment_match_details_tv, 84);
        layoutIdToIndex.put(R.layout.fragment_monthly_leader_board, 85);
        layoutIdToIndex.put(R.layout.fragment_my_bets, 86);
        layoutIdToIndex.put(R.layout.fragment_my_bets_child, 87);
        layoutIdToIndex.put(R.layout.fragment_my_bets_detail, 88);
        layoutIdToIndex.put(R.layout.fragment_my_bets_filter, 89);
        layoutIdToIndex.put(R.layout.fragment_my_profile_new, 90);
        layoutIdToIndex.put(R.layout.fragment_notification, 91);
        layoutIdToIndex.put(R.layout.fragment_notification_details, 92);
        layoutIdToIndex.put(R.layout.fragment_notification_history_filter, 93);
        layoutIdToIndex.put(R.layout.fragment_online_deposit_choose_card, 94);
        layoutIdToIndex.put(R.layout.fragment_online_deposit_payment, 95);
        layoutIdToIndex.put(R.layout.fragment_online_withdrawal_payment, 96);
        layoutIdToIndex.put(R.layout.fragment_partner_withdrawal_payment, 97);
        layoutIdToIndex.put(R.layout.fragment_password_change_complete, 98);
        layoutIdToIndex.put(R.layout.fragment_password_recovery_mobile, 99);
        // Index 100 closes the range of createLayoutBindingsPart1 because (100 - 1) / 50 = 1. The
        // 101 on the next line gives (101 - 1) / 50 = 2 and is served by
        // createLayoutBindingsPart2.
        layoutIdToIndex.put(R.layout.fragment_password_reset_confirm_password, 100);
        layoutIdToIndex.put(R.layout.fragment_profile, 101);
        layoutIdToIndex.put(R.layout.fragment_quick_sign_in, 102);
        layoutIdToIndex.put(R.layout.fragment_recover_username, 103);
        layoutIdToIndex.put(R.layout.fragment_recover_username_success, 104);
        layoutIdToIndex.put(R.layout.fragment_registration, 105);
        layoutIdToIndex.put(R.layout.fragment_registration_complete, 106);
        layoutIdToIndex.put(R.layout.fragment_registration_create_password, 107);
        layoutIdToIndex.put(R.layout.fragment_registration_email_dob, 108);
        layoutIdToIndex.put(R.layout.fragment_registration_phone, 109);
        layoutIdToIndex.put(R.layout.fragment_responsible_games, 110);
        layoutIdToIndex.put(R.layout.fragment_results, 111);
        layoutIdToIndex.put(R.layout.fragment_results_filter, 112);
        layoutIdToIndex.put(R.layout.fragment_results_filter_param_list, 113);
        layoutIdToIndex.put(R.layout.fragment_search, 114);
        layoutIdToIndex.put(R.layout.fragment_search_results, 115);
        layoutIdToIndex.put(R.layout.fragment_settings, 116);
        layoutIdToIndex.put(R.layout.fragment_settings_favorite_bets, 117);
        layoutIdToIndex.put(R.layout.fragment_settings_list, 118);
        layoutIdToIndex.put(R.layout.fragment_settings_quick_bet, 119);
        layoutIdToIndex.put(R.layout.fragment_sport_and_roll, 120);
        layoutIdToIndex.put(R.layout.fragment_sport_championships, 121);
        layoutIdToIndex.put(R.layout.fragment_sport_matches, 122);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament, 123);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_leaderboard, 124);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_main, 125);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_rebuy, 126);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_result, 127);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_result_details, 128);
        layoutIdToIndex.put(R.layout.fragment_sports, 129);
        layoutIdToIndex.put(R.layout.fragment_super_tip_matches, 130);
        layoutIdToIndex.put(R.layout.fragment_super_toto_draw_details, 131);
        layoutIdToIndex.put(R.layout.fragment_super_toto_draws, 132);
        layoutIdToIndex.put(R.layout.fragment_super_toto_period_list, 133);
        layoutIdToIndex.put(R.layout.fragment_tournament_animation, 134);
        layoutIdToIndex.put(R.layout.fragment_tournament_filter_list, 135);
        layoutIdToIndex.put(R.layout.fragment_transaction_history, 136);
        layoutIdToIndex.put(R.layout.fragment_transactions_filter, 137);
        layoutIdToIndex.put(R.layout.fragment_transfer_agreement, 138);
        layoutIdToIndex.put(R.layout.fragment_transfer_casino_transaction_history, 139);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_casino, 140);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_casino_filter, 141);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_casino_parent, 142);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_friend, 143);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_friend_from, 144);
        layoutIdToIndex.put(R.layout.fragment_upload_documents, 145);
        layoutIdToIndex.put(R.layout.fragment_verification, 146);
        layoutIdToIndex.put(R.layout.fragment_verify, 147);
        layoutIdToIndex.put(R.layout.fragment_verify_mobile_only, 148);
        layoutIdToIndex.put(R.layout.fragment_withdrawal, 149);
        // 150 and 151 mark the seam between createLayoutBindingsPart2 and
        // createLayoutBindingsPart3: (150 - 1) / 50 = 2, while (151 - 1) / 50 = 3. A layout moved
        // across this seam needs its case moved to the other helper as well, or the new helper
        // will return null for it.
        layoutIdToIndex.put(R.layout.fragment_withdrawal_filter, 150);
        layoutIdToIndex.put(R.layout.fragment_withdrawal_history, 151);
        layoutIdToIndex.put(R.layout.fragment_withdrawal_partner_choose_card_number, 152);
        layoutIdToIndex.put(R.layout.fragment_world_cup_conditions, 153);
        layoutIdToIndex.put(R.layout.fragment_world_cup_group_matches, 154);
        layoutIdToIndex.put(R.layout.fragment_world_cup_leaderboard, 155);
        layoutIdToIndex.put(R.layout.fragment_world_cup_main, 156);
        layoutIdToIndex.put(R.layout.fragment_world_cup_rules, 157);
        layoutIdToIndex.put(R.layout.fragment_world_cup_standings, 158);
        layoutIdToIndex.put(R.layout.image_item_logo, 159);
        layoutIdToIndex.put(R.layout.item_about_app_row, 160);
        layoutIdToIndex.put(R.layout.item_animation_match, 161);
        layoutIdToIndex.put(R.layout.item_bank_account_history, 162);
        layoutIdToIndex.put(R.layout.item_bet_race_championships, 163);
        layoutIdToIndex.put(R.layout.item_bet_race_leaderboard_winner, 164);
        layoutIdToIndex.put(R.layout.item_bet_race_leagues, 165);
        layoutIdToIndex.put(R.layout.item_bet_race_one_winner, 166);
        layoutIdToIndex.put(R.layout.item_bet_race_sports, 167);
        layoutIdToIndex.put(R.layout.item_bet_race_tournament_footer, 168);
        layoutIdToIndex.put(R.layout.item_bet_race_tournament_header, 169);
        layoutIdToIndex.put(R.layout.item_bet_race_winnings, 170);
        layoutIdToIndex.put(R.layout.item_bet_slip_match_anim, 171);
        layoutIdToIndex.put(R.layout.item_bet_type, 172);
        layoutIdToIndex.put(R.layout.item_jalvedor_match, 173);
        layoutIdToIndex.put(R.layout.item_jalvedor_match_singl, 174);
        layoutIdToIndex.put(R.layout.item_bonus, 175);
        layoutIdToIndex.put(R.layout.item_calendar, 176);
        layoutIdToIndex.put(R.layout.item_championship_sports, 177);
        layoutIdToIndex.put(R.layout.item_cheque_redact_add, 178);
        layoutIdToIndex.put(R.layout.item_cheque_redact_match, 179);
        layoutIdToIndex.put(R.layout.item_cheque_reduct_replace, 180);
        layoutIdToIndex.put(R.layout.item_choose_deposit_item, 181);
        layoutIdToIndex.put(R.layout.item_city_list, 182);
        layoutIdToIndex.put(R.layout.item_deposit, 183);
        layoutIdToIndex.put(R.layout.item_deposit_arca_card_number, 184);
        layoutIdToIndex.put(R.layout.item_deposit_history, 185);
        layoutIdToIndex.put(R.layout.item_detail_order_child, 186);
        layoutIdToIndex.put(R.layout.item_detail_order_group, 187);
        layoutIdToIndex.put(R.layout.item_detail_order_total, 188);
        layoutIdToIndex.put(R.layout.item_document_status_header_row, 189);
        layoutIdToIndex.put(R.layout.item_favorite_match, 190);
        layoutIdToIndex.put(R.layout.item_favorites_sport, 191);
        layoutIdToIndex.put(R.layout.item_friend_to_friend_history, 192);
        layoutIdToIndex.put(R.layout.item_home_main_pager_view_holder, 193);
        layoutIdToIndex.put(R.layout.item_home_top_match_navigator, 194);
        layoutIdToIndex.put(R.layout.item_jackpot, 195);
        layoutIdToIndex.put(R.layout.item_jackpot_details, 196);
        layoutIdToIndex.put(R.layout.item_jackpot_details_win, 197);
        layoutIdToIndex.put(R.layout.item_live_championship, 198);
        layoutIdToIndex.put(R.layout.item_live_match, 199);
        layoutIdToIndex.put(R.layout.item_market, 200);
        // From 201 to 250 the numbers are also declared as the LAYOUT_ITEM constants that label
        // the cases of createLayoutBindingsPart4; this entry matches LAYOUT_ITEMMATCHDETAILMARKET
        // = 201. A number changed here must also be changed in the matching constant, because the
        // switch compares against the constant and not against this table.
        layoutIdToIndex.put(R.layout.item_match_detail_market, 201);
        layoutIdToIndex.put(R.layout.item_match_detail_scores, 202);
        layoutIdToIndex.put(R.layout.item_match_detail_stakes, 203);
        layoutIdToIndex.put(R.layout.item_match_details_factor, 204);
        layoutIdToIndex.put(R.layout.item_match_tournament_name, 205);
        layoutIdToIndex.put(R.layout.item_my_bet_order, 206);
        layoutIdToIndex.put(R.layout.item_my_profile, 207);
        layoutIdToIndex.put(R.layout.item_notification, 208);
        layoutIdToIndex.put(R.layout.item_online_deposit_interkassa_name, 209);
        layoutIdToIndex.put(R.layout.item_order_partial_cashout_history, 210);
        layoutIdToIndex.put(R.layout.item_partial_cashout_history, 211);
        layoutIdToIndex.put(R.layout.item_partial_cashout_history_overall, 212);
        layoutIdToIndex.put(R.layout.item_participation_warning, 213);
        layoutIdToIndex.put(R.layout.item_registration_country_name, 214);
        layoutIdToIndex.put(R.layout.item_result_match, 215);
        layoutIdToIndex.put(R.layout.item_results_filter_param, 216);
        layoutIdToIndex.put(R.layout.item_results_tournament_name, 217);
        layoutIdToIndex.put(R.layout.item_settings, 218);
        layoutIdToIndex.put(R.layout.item_share_bet, 219);
        layoutIdToIndex.put(R.layout.item_sport, 220);
        layoutIdToIndex.put(R.layout.item_sport_match, 221);
        layoutIdToIndex.put(R.layout.item_sport_multibet_match, 222);
        layoutIdToIndex.put(R.layout.item_sport_name, 223);
        layoutIdToIndex.put(R.layout.item_sport_tournament, 224);
        layoutIdToIndex.put(R.layout.item_streaming_game, 225);
        layoutIdToIndex.put(R.layout.item_sub_settings_list, 226);
        layoutIdToIndex.put(R.layout.item_super_toto_draw, 227);
        layoutIdToIndex.put(R.layout.item_super_toto_draw_detail, 228);
        layoutIdToIndex.put(R.layout.item_super_toto_season, 229);
        layoutIdToIndex.put(R.layout.item_top_leagues, 230);
        layoutIdToIndex.put(R.layout.item_top_live, 231);
        layoutIdToIndex.put(R.layout.item_tournament_main_current, 232);
        layoutIdToIndex.put(R.layout.item_tournament_main_upcoming, 233);
        layoutIdToIndex.put(R.layout.item_tournament_result, 234);
        layoutIdToIndex.put(R.layout.item_tournamnt_filter, 235);
        layoutIdToIndex.put(R.layout.item_transaction_history, 236);
        layoutIdToIndex.put(R.layout.item_updates_after_app_row, 237);
        layoutIdToIndex.put(R.layout.item_upload_document_status, 238);
        layoutIdToIndex.put(R.layout.item_withdrawal, 239);
        layoutIdToIndex.put(R.layout.item_withdrawal_bet_shop_list, 240);
        layoutIdToIndex.put(R.layout.item_withdrawal_card_number, 241);
        layoutIdToIndex.put(R.layout.item_withdrawal_history, 242);
        layoutIdToIndex.put(R.layout.item_withdrawal_partner_choose_card_number, 243);
        layoutIdToIndex.put(R.layout.item_world_cup_banner, 244);
        layoutIdToIndex.put(R.layout.item_world_cup_condition, 245);
        layoutIdToIndex.put(R.layout.item_world_cup_condition_prize, 246);
        layoutIdToIndex.put(R.layout.item_world_cup_group, 247);
        layoutIdToIndex.put(R.layout.item_world_cup_leaderboard, 248);
        layoutIdToIndex.put(R.layout.item_world_cup_match, 249);
        // 250 equals LAYOUT_ITEMWORLDCUPMATCHDAY and is the highest number
        // createLayoutBindingsPart4 handles. The next entry, 251, gives (251 - 1) / 50 = 5 and
        // goes to createLayoutBindingsPart5, whose case labels are plain numbers. From there on,
        // the numbers in this block and the literals in the cases are the two places to keep in
        // step.
        layoutIdToIndex.put(R.layout.item_world_cup_match_day, 250);
        layoutIdToIndex.put(R.layout.item_world_cup_standing_row, 251);
        layoutIdToIndex.put(R.layout.item_world_cup_standings, 252);
        layoutIdToIndex.put(R.layout.item_world_cup_standings_country, 253);
        layoutIdToIndex.put(R.layout.item_world_cup_standings_header, 254);
        layoutIdToIndex.put(R.layout.item_world_cup_standings_results, 255);
        layoutIdToIndex.put(R.layout.jackpot_number_view, 256);
        layoutIdToIndex.put(R.layout.jackpot_win_dialog, 257);
        // The layout_ entries run from 258 to 332. Names that share a prefix, such as the jalvedor
        // and home ones, stay adjacent because the whole list is alphabetical.
        layoutIdToIndex.put(R.layout.layout_bet_race_count_down, 258);
        layoutIdToIndex.put(R.layout.layout_bet_race_prize_view, 259);
        layoutIdToIndex.put(R.layout.layout_bet_race_time, 260);
        layoutIdToIndex.put(R.layout.layout_bet_slip_animation, 261);
        // A shared name prefix does not mean a shared helper. The layout_jalvedor_* entries here
        // get 262 to 267 and fall in (262 - 1) / 50 = 5, which is createLayoutBindingsPart5.
        // fragment_jalvedor at 25 is handled by createLayoutBindingsPart0, and toolbar_jalvedor at
        // 340 by createLayoutBindingsPart6. To find the case for a layout, take its number from
        // this block, not its name.
        layoutIdToIndex.put(R.layout.layout_jalvedor_bet_success, 262);
        layoutIdToIndex.put(R.layout.layout_jalvedor_bottom_side, 263);
        layoutIdToIndex.put(R.layout.layout_jalvedor_check_remove_buttons, 264);
        layoutIdToIndex.put(R.layout.layout_jalvedor_empty, 265);
        layoutIdToIndex.put(R.layout.layout_jalvedor_favorite_bets_buttons, 266);
        layoutIdToIndex.put(R.layout.layout_jalvedor_total_odds, 267);
        layoutIdToIndex.put(R.layout.layout_choose_card, 268);
        layoutIdToIndex.put(R.layout.layout_connectivity_change, 269);
        layoutIdToIndex.put(R.layout.layout_custom_snackbar, 270);
        layoutIdToIndex.put(R.layout.layout_esport_live_streaming, 271);
        layoutIdToIndex.put(R.layout.layout_favorite_animation_new, 272);
        layoutIdToIndex.put(R.layout.layout_guest_mode, 273);
        layoutIdToIndex.put(R.layout.layout_home_announce, 274);
        layoutIdToIndex.put(R.layout.layout_home_euro, 275);
        layoutIdToIndex.put(R.layout.layout_home_euro_time, 276);
        layoutIdToIndex.put(R.layout.layout_home_jackpot, 277);
        layoutIdToIndex.put(R.layout.layout_home_multi_bet, 278);
        layoutIdToIndex.put(R.layout.layout_home_multi_bet_header, 279);
        layoutIdToIndex.put(R.layout.layout_home_nav_team_names, 280);
        layoutIdToIndex.put(R.layout.layout_home_top_five, 281);
        layoutIdToIndex.put(R.layout.layout_home_top_sport, 282);
        layoutIdToIndex.put(R.layout.layout_home_top_sport_child, 283);
        layoutIdToIndex.put(R.layout.layout_home_top_sport_tab, 284);
        layoutIdToIndex.put(R.layout.layout_home_world_cup, 285);
        layoutIdToIndex.put(R.layout.layout_home_world_cup_time, 286);
        layoutIdToIndex.put(R.layout.layout_idram_choose_card, 287);
        layoutIdToIndex.put(R.layout.layout_input, 288);
        layoutIdToIndex.put(R.layout.layout_item_bonus_header_row, 289);
        layoutIdToIndex.put(R.layout.layout_item_friend_to_friend_header_row, 290);
        layoutIdToIndex.put(R.layout.layout_item_header_row, 291);
        layoutIdToIndex.put(R.layout.layout_item_my_bets_header_row, 292);
        layoutIdToIndex.put(R.layout.layout_jackpot_view, 293);
        layoutIdToIndex.put(R.layout.layout_leader_board_item_info, 294);
        layoutIdToIndex.put(R.layout.layout_leader_board_list_item, 295);
        layoutIdToIndex.put(R.layout.layout_live_detail_team_info, 296);
        layoutIdToIndex.put(R.layout.layout_live_info_overlay_view, 297);
        layoutIdToIndex.put(R.layout.layout_live_info_web_view_toolbar, 298);
        layoutIdToIndex.put(R.layout.layout_live_info_web_view_toolbar_pip, 299);
        layoutIdToIndex.put(R.layout.layout_live_score_text, 300);
        // 301 starts the range of createLayoutBindingsPart6, since (301 - 1) / 50 = 6. The 300 on
        // the previous line gives 5 and stays with createLayoutBindingsPart5.
        layoutIdToIndex.put(R.layout.layout_login, 301);
        layoutIdToIndex.put(R.layout.layout_main_authentication, 302);
        layoutIdToIndex.put(R.layout.layout_match_live_updates, 303);
        layoutIdToIndex.put(R.layout.layout_match_live_updates_new, 304);
        layoutIdToIndex.put(R.layout.layout_menu_action, 305);
        layoutIdToIndex.put(R.layout.layout_menu_items_web_page, 306);
        layoutIdToIndex.put(R.layout.layout_no_favorites, 307);
        layoutIdToIndex.put(R.layout.layout_participation_warning_dialog, 308);
        layoutIdToIndex.put(R.layout.layout_pip_mode_placeholder, 309);
        layoutIdToIndex.put(R.layout.layout_quick_bet_match, 310);
        layoutIdToIndex.put(R.layout.layout_range_calendar_frame, 311);
        layoutIdToIndex.put(R.layout.layout_red_card_details, 312);
        layoutIdToIndex.put(R.layout.layout_responsible_gaming_data, 313);
        layoutIdToIndex.put(R.layout.layout_seeker_thumb, 314);
        layoutIdToIndex.put(R.layout.layout_share_bet, 315);
        // One entry is enough for layout_skeleton because both of its tag variants carry the same
        // resource id. Index 316 goes to createLayoutBindingsPart6, and case 316 there reads the
        // folder prefix of the tag to choose between two binding classes.
        layoutIdToIndex.put(R.layout.layout_skeleton, 316);
        layoutIdToIndex.put(R.layout.layout_splash, 317);
        layoutIdToIndex.put(R.layout.layout_tax_info, 318);
        layoutIdToIndex.put(R.layout.layout_tax_values, 319);
        layoutIdToIndex.put(R.layout.layout_team_name, 320);
        layoutIdToIndex.put(R.layout.layout_terms_and_condition_checkbox, 321);
        layoutIdToIndex.put(R.layout.layout_third_web_page, 322);
        layoutIdToIndex.put(R.layout.layout_top_sport_section, 323);
        layoutIdToIndex.put(R.layout.layout_transfer, 324);
        layoutIdToIndex.put(R.layout.layout_withdraw_arca, 325);
        layoutIdToIndex.put(R.layout.layout_withdraw_bank_transfer, 326);
        layoutIdToIndex.put(R.layout.layout_withdraw_easy_terminal, 327);
        layoutIdToIndex.put(R.layout.layout_withdraw_easywallet, 328);
        layoutIdToIndex.put(R.layout.layout_withdraw_general, 329);
        layoutIdToIndex.put(R.layout.layout_withdraw_hay_post, 330);
        layoutIdToIndex.put(R.layout.layout_withdraw_idram, 331);
        layoutIdToIndex.put(R.layout.layout_withdraw_telcell, 332);
        layoutIdToIndex.put(R.layout.left_drawer_header_layout, 333);
        layoutIdToIndex.put(R.layout.live_tv_player_view, 334);
        layoutIdToIndex.put(R.layout.pop_up_new_updates_after_app, 335);
        layoutIdToIndex.put(R.layout.tab_history_badge, 336);
        layoutIdToIndex.put(R.layout.text_result, 337);
        layoutIdToIndex.put(R.layout.toolbar, 338);
        layoutIdToIndex.put(R.layout.toolbar_bet_race, 339);
        // toolbar_jalvedor gets 340, between toolbar_bet_race and toolbar_bonus. Case 340 of
        // createLayoutBindingsPart6 builds ToolbarBetslipBinding for it, a class name that does
        // not contain jalvedor.
        layoutIdToIndex.put(R.layout.toolbar_jalvedor, 340);
        layoutIdToIndex.put(R.layout.toolbar_bonus, 341);
        layoutIdToIndex.put(R.layout.toolbar_cheque_redact, 342);
        layoutIdToIndex.put(R.layout.toolbar_cheque_redact_events, 343);
        layoutIdToIndex.put(R.layout.toolbar_events, 344);
        layoutIdToIndex.put(R.layout.toolbar_internal, 345);
        layoutIdToIndex.put(R.layout.toolbar_main, 346);
        layoutIdToIndex.put(R.layout.toolbar_sport_tournament, 347);
        // view_balance gets 348, the value of LAYOUT_VIEWBALANCE. The view_ constants read like
        // one group, but 348, 349 and 350 still give (n - 1) / 50 = 6, so
        // createLayoutBindingsPart6 handles them. Only 351 and above reach
        // createLayoutBindingsPart7.
        layoutIdToIndex.put(R.layout.view_balance, 348);
        layoutIdToIndex.put(R.layout.view_button_favorite_bet, 349);
        layoutIdToIndex.put(R.layout.view_input_text_dark, 350);
        // 351 is the first number for createLayoutBindingsPart7, because (351 - 1) / 50 = 7. It
        // equals LAYOUT_VIEWLABELDARK, the first case label in that helper.
        layoutIdToIndex.put(R.layout.view_label_dark, 351);
        layoutIdToIndex.put(R.layout.view_label_light, 352);
        layoutIdToIndex.put(R.layout.view_label_light_medium, 353);
        layoutIdToIndex.put(R.layout.view_login_text, 354);
        layoutIdToIndex.put(R.layout.view_market_text, 355);
        layoutIdToIndex.put(R.layout.view_match_odd, 356);
        layoutIdToIndex.put(R.layout.view_match_team_name, 357);
        layoutIdToIndex.put(R.layout.view_my_bet_details_row, 358);
        layoutIdToIndex.put(R.layout.view_my_bet_details_row_cheque_redact_status, 359);
        layoutIdToIndex.put(R.layout.view_my_bonus_details_row, 360);
        layoutIdToIndex.put(R.layout.view_my_deposit_details_row, 361);
        layoutIdToIndex.put(R.layout.view_my_transaction_details_row, 362);
        layoutIdToIndex.put(R.layout.view_online_chat, 363);
        layoutIdToIndex.put(R.layout.view_spinner_dark, 364);
        layoutIdToIndex.put(R.layout.view_switch_dark, 365);
        layoutIdToIndex.put(R.layout.view_switch_light, 366);
        layoutIdToIndex.put(R.layout.view_tax_info, 367);
        layoutIdToIndex.put(R.layout.view_team_count, 368);
        layoutIdToIndex.put(R.layout.view_title_text, 369);
        layoutIdToIndex.put(R.layout.view_tournament_rebuy_pointst, 370);
        layoutIdToIndex.put(R.layout.view_yellow_text_with_bg, 371);
        // 372 is the highest number stored, and (372 - 1) / 50 = 7, so createLayoutBindingsPart7
        // is the last helper reached. The default branch of the dispatch switch in getDataBinder
        // is therefore never taken with this table. A number of 401 or more would give 8 and end
        // at that default with null.
        layoutIdToIndex.put(R.layout.withdrawal_history_badge, 372);
    }


    /**
     * Builds the binding for numbers 1 to 50 as assigned in the static block. Each case calls
     * equals on the expected literal rather than on tag, so a tag that is a different String, or
     * not a String at all, simply fails the match. The case then throws IllegalArgumentException
     * naming the layout and the tag received. Every case returns or throws, so none falls through
     * into the next, even with no break.
     */
    private final ViewDataBinding createLayoutBindingsPart0(DataBindingComponent component,
                                                         View view, int layoutId, Object tag) {
        // There is no default label here: a number matching no case leaves the switch and reaches
        // return null at the end. getDataBinder only sends 1 to 50 here and each of them has a
        // case. That path is therefore taken only if the static block gains a number in this range
        // without a matching case.
        switch (layoutId) {
            case 1: {
                // The literal has the form folder/layoutname_0 and is also a key of
                // LayoutIdHolder.layoutIdsByName. getLayoutId with this string returns
                // R.layout.activity_authentication, whose number 1 leads back to this case, so the
                // two strings must be identical for that round trip to hold.
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new ActivityAuthenticationBinding(component, view);
                }
                // A mismatch means the layout id and the view disagree, not that the layout is
                // unknown, which is why this throws instead of returning null. For example,
                // getDataBinder with R.layout.activity_authentication and a view tagged
                // layout/activity_main_0 reaches this line, and the message ends with Received:
                // layout/activity_main_0.
                throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_main_0".equals(tag)) {
                    // The class built for activity_main is MainActivityBinding, with the words in
                    // the other order. Searching for a class named after the layout will not find
                    // it; the tag literal above is the reliable link between the two.
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_pip_live_tv_activtiy_0".equals(tag)) {
                    // activity_pip_live_tv_activtiy builds LiveTvBinding. The tag literal keeps
                    // the layout name's spelling exactly, since equals compares it character by
                    // character with the view's tag. Changing the spelling here alone would make
                    // every view of this layout fail the check.
                    return new LiveTvBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pip_live_tv_activtiy is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_splash_0".equals(tag)) {
                    // ActivitySplashBinding is the class for activity_splash. layout_splash at 317
                    // builds a different class, SplashBinding, from the binding package; the two
                    // are not interchangeable, and each case checks its own tag.
                    return new ActivitySplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/bet_generator_fragment_0".equals(tag)) {
                    return new BetGeneratorFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bet_generator_fragment is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/bet_race_tournament_details_item_0".equals(tag)) {
                    // Layouts named bet_race build classes named with MivoLia instead. These are
                    // this item, fragment_bet_race and its leaderboard and tournament details
                    // variants at 19 to 23, and layout_bet_race_count_down, prize_view and time at
                    // 258 to 260. Most item_bet_race_* layouts at 163 to 170 and toolbar_bet_race
                    // at 339 keep BetRace in their class names.
                    return new MivoLiaTournamentDetailsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bet_race_tournament_details_item is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/comm_handred_activity_0".equals(tag)) {
                    return new CommHandredActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for comm_handred_activity is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/dialog_bet_type_chooser_0".equals(tag)) {
                    // dialog_bet_type_chooser builds BetTypeBalanceBinding, while item_bet_type at
                    // 172 builds CardBinding. Neither class name follows its layout, so changes
                    // should be tied to the tag literals, not to the class names.
                    return new BetTypeBalanceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bet_type_chooser is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/dialog_bottom_sheet_insufficient_funds_0".equals(tag)) {
                    return new DialogBottomSheetInsufficientFundsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_sheet_insufficient_funds is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/dialog_download_application_0".equals(tag)) {
                    return new DialogDownloadApplicationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_download_application is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/dialog_fragment_qr_code_0".equals(tag)) {
                    // dialog_fragment_qr_code builds QrCodeBinding. The dialog_ and fragment_
                    // prefixes are dropped from the class name; only the tag literal and the
                    // message keep them.
                    return new QrCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_qr_code is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/favorite_bets_history_0".equals(tag)) {
                    return new FavoriteBetsHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for favorite_bets_history is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/fragment_about_app_0".equals(tag)) {
                    return new FragmentAboutAppBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/fragment_animation_0".equals(tag)) {
                    return new FragmentAnimationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_animation is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/fragment_arca_online_deposit_0".equals(tag)) {
                    // fragment_arca_online_deposit builds DepositDetailsBinding. The other arca
                    // layouts build different classes: item_deposit_arca_card_number at 184 builds
                    // DepositArcaCardNumberBinding from the bindings package, and
                    // layout_withdraw_arca at 325 builds WithdrawArcaBinding from the binding
                    // package.
                    return new DepositDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_arca_online_deposit is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/fragment_authentication_0".equals(tag)) {
                    return new FragmentAuthenticationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/fragment_authentication_with_phone_0".equals(tag)) {
                    return new FragmentAuthenticationWithPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authentication_with_phone is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/fragment_bank_account_0".equals(tag)) {
                    // BankAccountBinding comes from app.binding, while the history row
                    // item_bank_account_history at 162 builds BankAccountHistoryBinding from the
                    // bindings package. The imports at the top decide which package each simple
                    // name resolves to.
                    return new BankAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/fragment_bet_race_0".equals(tag)) {
                    return new FragmentMivoLiaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_race is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/fragment_bet_race_leaderboard_daily_0".equals(tag)) {
                    return new FragmentMivoLiaLeaderboardDailyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_race_leaderboard_daily is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/fragment_bet_race_tournament_details_0".equals(tag)) {
                    return new FragmentMivoLiaTournamentDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_race_tournament_details is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/fragment_bet_race_tournament_details_leaderboard_0".equals(tag)) {
                    return new FragmentMivoLiaTournamentDetailsLeaderboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_race_tournament_details_leaderboard is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/fragment_bet_race_tournament_details_main_0".equals(tag)) {
                    return new FragmentMivoLiaTournamentDetailsMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_race_tournament_details_main is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fragment_bet_shop_list_0".equals(tag)) {
                    return new FragmentBetShopListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bet_shop_list is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/fragment_jalvedor_0".equals(tag)) {
                    // fragment_jalvedor and fragment_jalvedor_child build classes whose names
                    // follow their layouts. toolbar_jalvedor at 340 instead builds
                    // ToolbarBetslipBinding.
                    return new FragmentJalvedorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jalvedor is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fragment_jalvedor_child_0".equals(tag)) {
                    return new FragmentJalvedorChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jalvedor_child is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_bonus_layout_0".equals(tag)) {
                    return new FragmentBonusLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus_layout is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/fragment_bottom_sheet_item_0".equals(tag)) {
                    // fragment_bottom_sheet_item builds BetUpdateBinding.
                    // fragment_dialog_bottom_sheet_upload at 51 and
                    // dialog_bottom_sheet_insufficient_funds at 9 keep class names that follow
                    // their layouts.
                    return new BetUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_sheet_item is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_calendar_0".equals(tag)) {
                    // FragmentCalendarBinding and FragmentCalendarItemBinding serve the two
                    // fragment_calendar layouts. item_calendar at 176 builds CalendarBinding, and
                    // layout_range_calendar_frame at 311 builds RangeCalendarFrameBinding.
                    return new FragmentCalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_calendar_item_0".equals(tag)) {
                    return new FragmentCalendarItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar_item is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_call_back_0".equals(tag)) {
                    // fragment_call_back builds PhoneVerificationBinding. The verify layouts at
                    // 147 and 148 and the verification layouts at 76 and 146 each build a class of
                    // their own, so none of them shares a class with this one.
                    return new PhoneVerificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_call_back is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_cashout_history_0".equals(tag)) {
                    return new FragmentCashoutHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cashout_history is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/fragment_cheque_redact_events_0".equals(tag)) {
                    // fragment_cheque_redact_events builds ChequeRedactEventsBinding, without the
                    // Fragment prefix that its neighbours at 35 and 36 keep.
                    // toolbar_cheque_redact_events at 343 builds ToolbarChequeRedactEventsBinding,
                    // a separate class.
                    return new ChequeRedactEventsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cheque_redact_events is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/fragment_cheque_redact_history_0".equals(tag)) {
                    return new FragmentChequeRedactHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cheque_redact_history is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_cheque_redact_history_wrapper_0".equals(tag)) {
                    return new FragmentChequeRedactHistoryWrapperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cheque_redact_history_wrapper is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_choose_card_0".equals(tag)) {
                    return new FragmentChooseCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_card is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/fragment_choose_deposit_item_0".equals(tag)) {
                    // FragmentChooseDepositItemBinding is for the fragment layout;
                    // item_choose_deposit_item at 181 builds ChooseDepositItemBinding from the
                    // bindings package. The names differ only by the Fragment prefix, so check
                    // which layout a change concerns.
                    return new FragmentChooseDepositItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_deposit_item is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/fragment_choose_username_0".equals(tag)) {
                    return new FragmentChooseUsernameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_username is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/fragment_city_list_0".equals(tag)) {
                    // FragmentCityListBinding is built here, and CityListBinding for
                    // item_city_list at 182. The same Fragment-prefix pairing holds for
                    // FragmentDepositHistoryBinding at 45 against DepositHistoryBinding at 185,
                    // and for FragmentJackpotDetailsBinding at 75 against JackpotDetailsBinding at
                    // 196.
                    return new FragmentCityListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/fragment_country_list_0".equals(tag)) {
                    // fragment_country_list builds CountriesBinding, while the row layout
                    // item_registration_country_name at 214 builds
                    // ItemRegistrationCountryNameBinding.
                    return new CountriesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/fragment_create_new_password_0".equals(tag)) {
                    return new FragmentCreateNewPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/fragment_daily_leader_board_0".equals(tag)) {
                    return new FragmentDailyLeaderBoardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_leader_board is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/fragment_deposit_0".equals(tag)) {
                    // This DepositBinding is the app.binding class imported at the top. The
                    // bindings package has a class with the same simple name, which case 183 in
                    // createLayoutBindingsPart3 builds for item_deposit by writing
                    // bindings.DepositBinding in full. A single-type import can bind a simple name
                    // to only one class, so the other one has to stay qualified.
                    return new DepositBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/fragment_deposit_history_0".equals(tag)) {
                    return new FragmentDepositHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_history is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/fragment_deposit_methods_0".equals(tag)) {
                    return new FragmentDepositMethodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_methods is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/fragment_deposit_partner_payment_0".equals(tag)) {
                    // fragment_deposit_partner_payment builds DepositInfoBinding.
                    // fragment_online_deposit_payment at 95 builds DepositPaymentBindingImpl, and
                    // the online and partner withdrawal payment layouts at 96 and 97 build
                    // WithdrawalBinding and WithdrawalBinding2.
                    return new DepositInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_partner_payment is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/fragment_deposit_web_view_0".equals(tag)) {
                    return new FragmentDepositWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_web_view is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/fragment_deposits_filter_0".equals(tag)) {
                    return new FragmentDepositsFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposits_filter is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/fragment_dialog_another_device_logged_in_0".equals(tag)) {
                    // fragment_dialog_another_device_logged_in is number 50 and the last case
                    // here. The fragment_dialog_ layouts that follow start at 51 in
                    // createLayoutBindingsPart1, so that prefix spans two helpers.
                    return new FragmentDialogAnotherDeviceLoggedInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_another_device_logged_in is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case above, never after a tag mismatch, because a case
        // that matches its number always returns or throws. getDataBinder passes this null
        // straight back to its caller.
        return null;
    }



  // Creates the binding for internal layout ids 51 to 100 once the view's tag has been checked.
  private final ViewDataBinding createLayoutBindingsPart1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Unlike createLayoutBindingsPart0, this switch ends in an explicit default that returns null;
    // the effect is the same, since a number without a case yields null. Each of 51 to 100 has a
    // case. The parameter name localizedLayoutId is just another name for the same dense number
    // that getDataBinder computed.
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/fragment_dialog_bottom_sheet_upload_0".equals(tag)) {
          // fragment_dialog_bottom_sheet_upload, at 51, is the first case here; (51 - 1) / 50 = 1
          // is what routes it to this helper rather than createLayoutBindingsPart0.
          return new FragmentDialogBottomSheetUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_bottom_sheet_upload is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_dialog_confirm_cashout_0".equals(tag)) {
          return new FragmentDialogConfirmCashoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_cashout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_dialog_confirm_friend_transfer_0".equals(tag)) {
          // fragment_dialog_confirm_friend_transfer builds FriendTransferBinding2. Other friend
          // layouts build FragmentFriendTransferCompleteBinding at 69, FriendHistoryBinding at 70,
          // FragmentTransferToFriendBinding at 143, FragmentTransferToFriendFromBinding at 144 and
          // FriendToFriendHistoryBinding at 192. No class named FriendTransferBinding without the
          // 2 is built by this mapper.
          return new FriendTransferBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_friend_transfer is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_dialog_double_dooble_0".equals(tag)) {
          // fragment_dialog_double_dooble builds ConfirmBinding. As with every tag here, the
          // literal must keep the layout name's spelling exactly as in R.layout for the equality
          // check to pass.
          return new ConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_double_dooble is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_dialog_quick_bet_0".equals(tag)) {
          return new FragmentDialogQuickBetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_quick_bet is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_dialog_repeat_last_bet_from_my_bets_0".equals(tag)) {
          return new FragmentDialogRepeatLastBetFromMyBetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_repeat_last_bet_from_my_bets is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_dialog_responsible_games_0".equals(tag)) {
          // The dialog layout fragment_dialog_responsible_games builds ResponsibleGamingBinding.
          // The non-dialog fragment_responsible_games at 110 builds ResponsibleGamesDialogBinding,
          // and layout_responsible_gaming_data at 313 builds ResponsibleGamingDataBinding. The
          // class names do not show which layout is the dialog, so match on the tag literal when
          // changing one of them.
          return new ResponsibleGamingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_responsible_games is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_dialog_signin_options_0".equals(tag)) {
          // fragment_dialog_signin_options builds ButtonsDialogBinding. The sign-in layouts
          // fragment_quick_sign_in at 102 and layout_login at 301 build LoginBinding and
          // LoginFormBinding.
          return new ButtonsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_signin_options is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_dialog_streaming_games_0".equals(tag)) {
          return new FragmentDialogStreamingGamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_streaming_games is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_dialog_super_toto_numbers_0".equals(tag)) {
          // fragment_dialog_super_toto_numbers builds SuperTotoBinding. The other super_toto
          // layouts build SuperTotoDrawBinding at 131, ResultsListBinding at 132, PeriodsBinding
          // at 133, ItemSuperTotoDrawBinding2 at 227, ItemSuperTotoDrawDetailBinding at 228 and
          // ItemSuperTotoSeasonBinding at 229.
          return new SuperTotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_super_toto_numbers is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_dialog_unseen_lottery_0".equals(tag)) {
          // fragment_dialog_unseen_lottery builds WinningAmountBinding. Nothing links the two
          // names, so the tag literal and the error message are the only places in this helper
          // where this layout name appears.
          return new WinningAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_unseen_lottery is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_dialog_verification_change_bet_shop_0".equals(tag)) {
          return new FragmentDialogVerificationChangeBetShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_verification_change_bet_shop is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_document_attachment_0".equals(tag)) {
          return new FragmentDocumentAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_attachment is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_esport_0".equals(tag)) {
          return new FragmentEsportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_esport_live_0".equals(tag)) {
          return new FragmentEsportLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_live is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_esport_soon_0".equals(tag)) {
          // fragment_esport_soon builds FilterListBinding. The other esport layouts, at 64, 65 and
          // 271, build FragmentEsportBinding, FragmentEsportLiveBinding and
          // LayoutEsportLiveStreamingBinding.
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_soon is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_events_0".equals(tag)) {
          // fragment_events builds EventTabsBinding. toolbar_events at 344 builds
          // ToolbarEventsBinding, a separate class from the binding package.
          return new EventTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_friend_transfer_complete_0".equals(tag)) {
          return new FragmentFriendTransferCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_transfer_complete is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_frient_to_friend_history_0".equals(tag)) {
          return new FriendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frient_to_friend_history is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_general_withdraw_0".equals(tag)) {
          // fragment_general_withdraw builds TabbedPagerBinding, while layout_withdraw_general at
          // 329 builds WithdrawGeneralBinding. The two layout names differ mainly in word order,
          // yet they map to unrelated classes.
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_withdraw is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_home_0".equals(tag)) {
          // fragment_home at 72 builds FragmentHomeBinding. The other home layouts, from
          // item_home_main_pager_view_holder at 193 to layout_home_world_cup_time at 286, are
          // separate layouts, each with its own class.
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_identification_0".equals(tag)) {
          // fragment_identification builds UserIdentityBinding, and fragment_information on the
          // next case builds InfoLinksBinding. Neither class name contains any word of its layout
          // name.
          return new UserIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identification is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new InfoLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_jackpot_details_0".equals(tag)) {
          return new FragmentJackpotDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jackpot_details is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_layout_verification_complete_0".equals(tag)) {
          // fragment_layout_verification_complete builds VerificationCodeBinding, while
          // fragment_verification at 146 builds VerificationBinding. These similar class names
          // belong to different layouts, so a change to one must not be applied to the other on
          // the strength of the name alone.
          return new VerificationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_verification_complete is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_live_matches_0".equals(tag)) {
          return new FragmentLiveMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_matches is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_match_details_0".equals(tag)) {
          // fragment_match_details builds MatchDetailsBinding, and
          // fragment_match_details_period_child at 83 builds MatchDetailsBinding2. The main and
          // live pip variants at 82 and 81 instead keep names that follow their layouts.
          return new MatchDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_match_details_live_0".equals(tag)) {
          // fragment_match_details_live builds LiveInfoBinding, unlike its pip variant at 81,
          // which builds FragmentMatchDetailsLivePipBinding. The layout_live_info_* layouts at 297
          // to 299 each build their own LayoutLiveInfo class.
          return new LiveInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_match_details_live_pip_0".equals(tag)) {
          return new FragmentMatchDetailsLivePipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live_pip is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_match_details_main_0".equals(tag)) {
          return new FragmentMatchDetailsMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_main is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_match_details_period_child_0".equals(tag)) {
          return new MatchDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_period_child is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_match_details_tv_0".equals(tag)) {
          // fragment_match_details_tv builds LiveMatchBinding2 from app.binding. The simple name
          // LiveMatchBinding belongs to the bindings package class built for item_live_match at
          // 199. LiveMatchBindingImpl, also in app.binding, is built for
          // fragment_sport_championships at 121, so three distinct classes share this stem.
          return new LiveMatchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_tv is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_monthly_leader_board_0".equals(tag)) {
          return new FragmentMonthlyLeaderBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_leader_board is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_my_bets_0".equals(tag)) {
          // fragment_my_bets builds MyBetsBinding, and fragment_my_bets_child on the next case
          // builds MyBetsBinding2. fragment_my_bets_detail and fragment_my_bets_filter build
          // FragmentMyBetsDetailBinding and CouponFilterBinding.
          return new MyBetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_my_bets_child_0".equals(tag)) {
          return new MyBetsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_child is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_my_bets_detail_0".equals(tag)) {
          return new FragmentMyBetsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_detail is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_my_bets_filter_0".equals(tag)) {
          return new CouponFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_filter is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_my_profile_new_0".equals(tag)) {
          return new FragmentMyProfileNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_new is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_notification_details_0".equals(tag)) {
          // This layout maps to MivoLiaHeaderBinding, whose name has no link to the notification
          // layout it binds.
          return new MivoLiaHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_notification_history_filter_0".equals(tag)) {
          return new NotificationFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_history_filter is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_online_deposit_choose_card_0".equals(tag)) {
          return new FragmentOnlineDepositChooseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_deposit_choose_card is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_online_deposit_payment_0".equals(tag)) {
          // fragment_online_deposit_payment builds DepositPaymentBindingImpl, the only class in
          // this helper whose name ends in Impl. It is constructed directly with the same two
          // arguments as every other class here.
          return new DepositPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_deposit_payment is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_online_withdrawal_payment_0".equals(tag)) {
          // The online and partner withdrawal payment layouts build WithdrawalBinding and
          // WithdrawalBinding2. item_withdrawal at 239 builds a third class,
          // ItemWithdrawalBinding, and fragment_withdrawal at 149 a fourth,
          // FragmentWithdrawalBinding.
          return new WithdrawalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_withdrawal_payment is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_partner_withdrawal_payment_0".equals(tag)) {
          return new WithdrawalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_withdrawal_payment is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_password_change_complete_0".equals(tag)) {
          return new FragmentPasswordChangeCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_change_complete is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_password_recovery_mobile_0".equals(tag)) {
          // fragment_password_recovery_mobile builds RecoverPasswordBinding, and
          // fragment_password_reset_confirm_password at 100 builds RecoverPasswordBinding2.
          // fragment_change_password at 33 and fragment_create_new_password at 42 have classes
          // named after their layouts.
          return new RecoverPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_recovery_mobile is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_password_reset_confirm_password_0".equals(tag)) {
          return new RecoverPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset_confirm_password is invalid. Received: " + tag);
      }
      // Reached for a number outside 51 to 100. Every number in that range has a case, so
      // getDataBinder does not land here for any layout in the static table.
      default:
        return null;
    }
  }



  /**
   * Builds the binding for numbers 101 to 150. The classes for 107 and 109 come from the binding
   * package, and all the others from app.binding. The imports at the top map each simple name to
   * one package, so moving a binding class means updating its import, not this switch.
   */
  private final ViewDataBinding createLayoutBindingsPart2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 101: {
        if ("layout/fragment_profile_0".equals(tag)) {
          // fragment_profile, at 101, is the first case here. fragment_my_profile_new at 90 and
          // item_my_profile at 207 build FragmentMyProfileNewBinding and ItemMyProfileBinding in
          // other helpers.
          return new FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_quick_sign_in_0".equals(tag)) {
          // fragment_quick_sign_in builds LoginBinding, and layout_login at 301 builds
          // LoginFormBinding. view_login_text at 354 has yet another class, ViewLoginTextBinding.
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_sign_in is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_recover_username_0".equals(tag)) {
          return new FragmentRecoverUsernameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_username is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_recover_username_success_0".equals(tag)) {
          return new FragmentRecoverUsernameSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_username_success is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_registration_0".equals(tag)) {
          // fragment_registration builds RegistrationBinding, and fragment_registration_email_dob
          // at 108 builds RegistrationBindingImpl; both are app.binding classes. The
          // create_password and phone layouts at 107 and 109 build RegistrationPasswordBinding and
          // RegistrationPhoneBinding from the binding package, and fragment_registration_complete
          // at 106 builds CongratulationsBinding.
          return new RegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_registration_complete_0".equals(tag)) {
          return new CongratulationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_complete is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_registration_create_password_0".equals(tag)) {
          return new RegistrationPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_create_password is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_registration_email_dob_0".equals(tag)) {
          return new RegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_email_dob is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_registration_phone_0".equals(tag)) {
          return new RegistrationPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_phone is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_responsible_games_0".equals(tag)) {
          return new ResponsibleGamesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_responsible_games is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_results_0".equals(tag)) {
          return new FragmentResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_results_filter_0".equals(tag)) {
          // fragment_results_filter builds SportsFilterBinding, and
          // fragment_results_filter_param_list on the next case builds DataListBinding. The row
          // layout item_results_filter_param at 216 builds ItemResultsFilterParamBinding.
          return new SportsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_filter is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_results_filter_param_list_0".equals(tag)) {
          return new DataListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_filter_param_list is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          // fragment_search_results builds SearchResultsBinding, without the Fragment prefix that
          // fragment_search at 114 keeps in FragmentSearchBinding.
          return new SearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_settings_favorite_bets_0".equals(tag)) {
          return new FragmentSettingsFavoriteBetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_favorite_bets is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_settings_list_0".equals(tag)) {
          // fragment_settings_list builds RecyclerToolbarBinding. fragment_world_cup_group_matches
          // at 154 builds the similarly named RecyclerListBinding, which is a different class.
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_list is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_settings_quick_bet_0".equals(tag)) {
          // fragment_settings_quick_bet builds QuickBetBinding. fragment_dialog_quick_bet at 55
          // builds FragmentDialogQuickBetBinding and layout_quick_bet_match at 310 builds
          // QuickBetMatchBinding, so three classes carry QuickBet in their names.
          return new QuickBetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_quick_bet is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_sport_and_roll_0".equals(tag)) {
          // fragment_sport_and_roll builds WebViewBinding. The deposit web view at 48 builds
          // FragmentDepositWebViewBinding, and layout_third_web_page at 322 builds
          // ThirdWebPageBinding.
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_and_roll is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_sport_championships_0".equals(tag)) {
          // fragment_sport_championships builds LiveMatchBindingImpl from app.binding, not
          // LiveMatchBinding from bindings. The two simple names differ only by the Impl suffix.
          return new LiveMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_championships is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_sport_matches_0".equals(tag)) {
          return new FragmentSportMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_matches is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_sport_tournament_0".equals(tag)) {
          return new FragmentSportTournamentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_sport_tournament_leaderboard_0".equals(tag)) {
          return new FragmentSportTournamentLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_leaderboard is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_sport_tournament_main_0".equals(tag)) {
          // fragment_sport_tournament_main builds MatchesPeriodBinding, and
          // fragment_sport_tournament_rebuy on the next case builds TournamentRebuyBinding. The
          // other sport_tournament layouts at 123, 124 and 127 keep names that follow their
          // layouts.
          return new MatchesPeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_main is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_sport_tournament_rebuy_0".equals(tag)) {
          return new TournamentRebuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_rebuy is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_sport_tournament_result_0".equals(tag)) {
          return new FragmentSportTournamentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_result is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_sport_tournament_result_details_0".equals(tag)) {
          // fragment_sport_tournament_result_details builds SportTournamentBinding, a name closer
          // to fragment_sport_tournament at 123, which builds FragmentSportTournamentBinding
          // instead.
          return new SportTournamentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_result_details is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_sports_0".equals(tag)) {
          return new FragmentSportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_super_tip_matches_0".equals(tag)) {
          return new FragmentSuperTipMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_tip_matches is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_super_toto_draw_details_0".equals(tag)) {
          return new SuperTotoDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_toto_draw_details is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_super_toto_draws_0".equals(tag)) {
          // fragment_super_toto_draws builds ResultsListBinding. It sits between
          // fragment_super_toto_draw_details above, which builds SuperTotoDrawBinding, and
          // fragment_super_toto_period_list below, which builds PeriodsBinding.
          return new ResultsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_toto_draws is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_super_toto_period_list_0".equals(tag)) {
          return new PeriodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_toto_period_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_tournament_animation_0".equals(tag)) {
          return new FragmentTournamentAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_animation is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_tournament_filter_list_0".equals(tag)) {
          return new FragmentTournamentFilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_filter_list is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_transactions_filter_0".equals(tag)) {
          return new FragmentTransactionsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_filter is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_transfer_agreement_0".equals(tag)) {
          // fragment_transfer_agreement builds HtmlToolbarBinding, a class name that keeps none of
          // its layout's words.
          return new HtmlToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_agreement is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_transfer_casino_transaction_history_0".equals(tag)) {
          return new FragmentTransferCasinoTransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_casino_transaction_history is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_transfer_to_casino_0".equals(tag)) {
          return new FragmentTransferToCasinoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_casino is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_transfer_to_casino_filter_0".equals(tag)) {
          // fragment_transfer_to_casino_filter builds DepositFilterBinding. That is not
          // FragmentDepositsFilterBinding, which belongs to fragment_deposits_filter at 49.
          return new DepositFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_casino_filter is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_transfer_to_casino_parent_0".equals(tag)) {
          return new FragmentTransferToCasinoParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_casino_parent is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_transfer_to_friend_0".equals(tag)) {
          return new FragmentTransferToFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_friend is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_transfer_to_friend_from_0".equals(tag)) {
          return new FragmentTransferToFriendFromBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_friend_from is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_upload_documents_0".equals(tag)) {
          // fragment_upload_documents builds UploadDocumentsBinding, and fragment_verification
          // further down builds VerificationBinding; both drop the Fragment prefix.
          return new UploadDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_documents is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new FragmentVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_verify_mobile_only_0".equals(tag)) {
          return new FragmentVerifyMobileOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_mobile_only is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_withdrawal_filter_0".equals(tag)) {
          return new FragmentWithdrawalFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_filter is invalid. Received: " + tag);
      }
    }
    // Reached only by a number that has no case above. Each of 101 to 150 has one, so
    // getDataBinder gets null from here only after a change to the static table.
    return null;
  }


  /**
   * Builds the binding for numbers 151 to 200. Declaring view, i and tag final only forbids
   * reassigning them inside the method and changes nothing at run time. Most classes here come
   * from the bindings package, including one that shares its simple name with an app.binding
   * import.
   */
  private final ViewDataBinding createLayoutBindingsPart3(DataBindingComponent component, final View view,
      final int i, final Object tag) {
    switch (i) {
      case 151: {
        if ("layout/fragment_withdrawal_history_0".equals(tag)) {
          // fragment_withdrawal_history builds WithdrawalHistoryBinding from app.binding.
          // item_withdrawal_history at 242 builds ItemWithdrawalHistoryBinding, and
          // withdrawal_history_badge at 372 builds WithdrawalHistoryBadgeBinding.
          return new WithdrawalHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_history is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_withdrawal_partner_choose_card_number_0".equals(tag)) {
          // The fragment layout builds WithdrawalPartnerChooseCardNumberBinding from the bindings
          // package, while the row item_withdrawal_partner_choose_card_number at 243 builds
          // ItemWithdrawalPartnerChooseCardNumberBinding. The two names differ only by the Item
          // prefix.
          return new WithdrawalPartnerChooseCardNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_partner_choose_card_number is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_world_cup_conditions_0".equals(tag)) {
          return new WorldCupConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_conditions is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_world_cup_group_matches_0".equals(tag)) {
          // fragment_world_cup_group_matches builds RecyclerListBinding. The other world_cup
          // fragments, at 153 and 155 to 158, build classes whose names keep the world cup part of
          // their layout names.
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_group_matches is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_world_cup_leaderboard_0".equals(tag)) {
          return new WorldCupLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_leaderboard is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_world_cup_main_0".equals(tag)) {
          return new WorldCupMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_main is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_world_cup_rules_0".equals(tag)) {
          return new WorldCupRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rules is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_world_cup_standings_0".equals(tag)) {
          return new WorldCupStandingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_standings is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/image_item_logo_0".equals(tag)) {
          // image_item_logo builds ImageBinding. It is the only layout in the table whose name
          // starts with image_.
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_logo is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_about_app_row_0".equals(tag)) {
          return new AboutAppRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_app_row is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_animation_match_0".equals(tag)) {
          return new AnimationMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_match is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_bank_account_history_0".equals(tag)) {
          return new BankAccountHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_history is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_bet_race_championships_0".equals(tag)) {
          return new BetRaceChampionshipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_championships is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_bet_race_leaderboard_winner_0".equals(tag)) {
          return new BetRaceLeaderboardWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_leaderboard_winner is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_bet_race_leagues_0".equals(tag)) {
          return new BetRaceLeaguesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_leagues is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_bet_race_one_winner_0".equals(tag)) {
          return new BetRaceOneWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_one_winner is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_bet_race_sports_0".equals(tag)) {
          // item_bet_race_sports builds LeagueItemBinding, while item_bet_race_leagues two cases
          // above builds BetRaceLeaguesBinding. The class with league in its name is not the one
          // built for the leagues layout.
          return new LeagueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_sports is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_bet_race_tournament_footer_0".equals(tag)) {
          return new BetRaceTournamentFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_tournament_footer is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_bet_race_tournament_header_0".equals(tag)) {
          return new BetRaceTournamentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_tournament_header is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_bet_race_winnings_0".equals(tag)) {
          return new BetRaceWinningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_winnings is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_bet_slip_match_anim_0".equals(tag)) {
          return new BetSlipMatchAnimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_slip_match_anim is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_bet_type_0".equals(tag)) {
          // item_bet_type builds CardBinding. The choose_card layouts at 37, 94, 268 and 287 each
          // build their own class, none of them CardBinding.
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_type is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_jalvedor_match_0".equals(tag)) {
          // item_jalvedor_match builds BetslipMatchBinding, and item_jalvedor_match_singl builds
          // BetslipMatchSinglBinding. item_bet_slip_match_anim at 171 builds
          // BetSlipMatchAnimBinding with a capital S; Java names are case sensitive, so these are
          // separate classes.
          return new BetslipMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jalvedor_match is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_jalvedor_match_singl_0".equals(tag)) {
          return new BetslipMatchSinglBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jalvedor_match_singl is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_bonus_0".equals(tag)) {
          return new BonusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_championship_sports_0".equals(tag)) {
          return new ChampionshipSportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_championship_sports is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_cheque_redact_add_0".equals(tag)) {
          return new ChequeRedactAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheque_redact_add is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_cheque_redact_match_0".equals(tag)) {
          return new ChequeRedactMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheque_redact_match is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_cheque_reduct_replace_0".equals(tag)) {
          // item_cheque_reduct_replace builds CouponCoefficientBinding. The layout name uses
          // reduct where its neighbours use redact, and the literal must keep that spelling to
          // match the tag.
          return new CouponCoefficientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheque_reduct_replace is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_choose_deposit_item_0".equals(tag)) {
          return new ChooseDepositItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_deposit_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_city_list_0".equals(tag)) {
          return new CityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_deposit_0".equals(tag)) {
          // This class is qualified in full because the simple name DepositBinding is imported
          // from app.binding and used for fragment_deposit at 44. Writing just DepositBinding here
          // would name the app.binding class instead, and item_deposit would get the fragment's
          // binding.
          return new bindings.DepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_deposit_arca_card_number_0".equals(tag)) {
          return new DepositArcaCardNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_arca_card_number is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_deposit_history_0".equals(tag)) {
          return new DepositHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_history is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_detail_order_child_0".equals(tag)) {
          return new DetailOrderChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_child is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_detail_order_group_0".equals(tag)) {
          return new DetailOrderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_group is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_detail_order_total_0".equals(tag)) {
          // item_detail_order_total builds MyBetOrderBinding, while item_my_bet_order at 206
          // builds ItemMyBetOrderBinding. The detail_order child and group rows just above build
          // classes named after their layouts.
          return new MyBetOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_total is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_document_status_header_row_0".equals(tag)) {
          return new DocumentStatusHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_status_header_row is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_favorite_match_0".equals(tag)) {
          return new FavoriteMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_match is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_favorites_sport_0".equals(tag)) {
          return new FavoritesSportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorites_sport is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_friend_to_friend_history_0".equals(tag)) {
          return new FriendToFriendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_to_friend_history is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_home_main_pager_view_holder_0".equals(tag)) {
          return new HomeMainPagerViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_pager_view_holder is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_home_top_match_navigator_0".equals(tag)) {
          return new HomeTopMatchNavigatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_match_navigator is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_jackpot_0".equals(tag)) {
          return new JackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_jackpot_details_0".equals(tag)) {
          // item_jackpot_details builds JackpotDetailsBinding from bindings.
          // fragment_jackpot_details at 75 builds FragmentJackpotDetailsBinding, and
          // layout_jackpot_view at 293 builds LayoutJackpotViewBinding.
          return new JackpotDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_details is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_jackpot_details_win_0".equals(tag)) {
          return new JackpotDetailsWinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_details_win is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_live_championship_0".equals(tag)) {
          return new LiveChampionshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_championship is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_live_match_0".equals(tag)) {
          // This LiveMatchBinding is the bindings package class imported at the top.
          // LiveMatchBinding2 at 84 and LiveMatchBindingImpl at 121 are app.binding classes with
          // similar names.
          return new LiveMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_market_0".equals(tag)) {
          return new MarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
      }
    }
    // Reached only by a number with no case from 151 to 200. Every number in that range has one,
    // so with the current static table this return is not taken.
    return null;
  }



  /**
   * These LAYOUT_ITEM constants hold 201 to 250 and label the cases of createLayoutBindingsPart4.
   * Each must equal the number stored for the same layout in the static block;
   * LAYOUT_ITEMMATCHDETAILMARKET is 201 because R.layout.item_match_detail_market is stored with
   * 201 there. static final ints set from literals are compile-time constants, which Java requires
   * for case labels.
   */
  private static final int LAYOUT_ITEMMATCHDETAILMARKET = 201;

  private static final int LAYOUT_ITEMMATCHDETAILSCORES = 202;

  private static final int LAYOUT_ITEMMATCHDETAILSTAKES = 203;

  private static final int LAYOUT_ITEMMATCHDETAILSFACTOR = 204;

  private static final int LAYOUT_ITEMMATCHTOURNAMENTNAME = 205;

  private static final int LAYOUT_ITEMMYBETORDER = 206;

  private static final int LAYOUT_ITEMMYPROFILE = 207;

  private static final int LAYOUT_ITEMNOTIFICATION = 208;

  private static final int LAYOUT_ITEMONLINEDEPOSITINTERKASSANAME = 209;

  private static final int LAYOUT_ITEMORDERPARTIALCASHOUTHISTORY = 210;

  private static final int LAYOUT_ITEMPARTIALCASHOUTHISTORY = 211;

  private static final int LAYOUT_ITEMPARTIALCASHOUTHISTORYOVERALL = 212;

  /**
   * 213 labels the case for item_participation_warning, which builds
   * ItemParticipationWarningBinding2. layout_participation_warning_dialog at 308 is a different
   * layout with a different class.
   */
  private static final int LAYOUT_ITEMPARTICIPATIONWARNING = 213;

  private static final int LAYOUT_ITEMREGISTRATIONCOUNTRYNAME = 214;

  private static final int LAYOUT_ITEMRESULTMATCH = 215;

  private static final int LAYOUT_ITEMRESULTSFILTERPARAM = 216;

  private static final int LAYOUT_ITEMRESULTSTOURNAMENTNAME = 217;

  private static final int LAYOUT_ITEMSETTINGS = 218;

  private static final int LAYOUT_ITEMSHAREBET = 219;

  private static final int LAYOUT_ITEMSPORT = 220;

  private static final int LAYOUT_ITEMSPORTMATCH = 221;

  private static final int LAYOUT_ITEMSPORTMULTIBETMATCH = 222;

  private static final int LAYOUT_ITEMSPORTNAME = 223;

  private static final int LAYOUT_ITEMSPORTTOURNAMENT = 224;

  private static final int LAYOUT_ITEMSTREAMINGGAME = 225;

  private static final int LAYOUT_ITEMSUBSETTINGSLIST = 226;

  private static final int LAYOUT_ITEMSUPERTOTODRAW = 227;

  private static final int LAYOUT_ITEMSUPERTOTODRAWDETAIL = 228;

  private static final int LAYOUT_ITEMSUPERTOTOSEASON = 229;

  private static final int LAYOUT_ITEMTOPLEAGUES = 230;

  private static final int LAYOUT_ITEMTOPLIVE = 231;

  private static final int LAYOUT_ITEMTOURNAMENTMAINCURRENT = 232;

  private static final int LAYOUT_ITEMTOURNAMENTMAINUPCOMING = 233;

  private static final int LAYOUT_ITEMTOURNAMENTRESULT = 234;

  /**
   * The constant keeps the tournamnt spelling of R.layout.item_tournamnt_filter. Only its value,
   * 235, affects behaviour.
   */
  private static final int LAYOUT_ITEMTOURNAMNTFILTER = 235;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 236;

  private static final int LAYOUT_ITEMUPDATESAFTERAPPROW = 237;

  private static final int LAYOUT_ITEMUPLOADDOCUMENTSTATUS = 238;

  private static final int LAYOUT_ITEMWITHDRAWAL = 239;

  private static final int LAYOUT_ITEMWITHDRAWALBETSHOPLIST = 240;

  private static final int LAYOUT_ITEMWITHDRAWALCARDNUMBER = 241;

  private static final int LAYOUT_ITEMWITHDRAWALHISTORY = 242;

  private static final int LAYOUT_ITEMWITHDRAWALPARTNERCHOOSECARDNUMBER = 243;

  private static final int LAYOUT_ITEMWORLDCUPBANNER = 244;

  private static final int LAYOUT_ITEMWORLDCUPCONDITION = 245;

  private static final int LAYOUT_ITEMWORLDCUPCONDITIONPRIZE = 246;

  private static final int LAYOUT_ITEMWORLDCUPGROUP = 247;

  private static final int LAYOUT_ITEMWORLDCUPLEADERBOARD = 248;

  private static final int LAYOUT_ITEMWORLDCUPMATCH = 249;

  /**
   * This is the last constant of the group. Each of these values must stay within 201 to 250. A
   * value outside that range would be sent by getDataBinder to another helper, which never tests
   * these constants.
   */
  private static final int LAYOUT_ITEMWORLDCUPMATCHDAY = 250;

  // Creates the binding for layout ids 201..250 after checking the root view's tag; null for other ids.
  private final ViewDataBinding createLayoutBindingsPart4(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every label is one of the constants above, so two constants set to the same number would be
    // rejected by the compiler as a duplicate case label. The compiler cannot catch a constant
    // that differs from the number in the static block, so that agreement has to be checked by
    // hand.
    switch(layoutId) {
      case  LAYOUT_ITEMMATCHDETAILMARKET: {
        if ("layout/item_match_detail_market_0".equals(tag)) {
          return new ItemMatchDetailMarketBinding(bindingComponent, view);
        }
        // As in the other helpers, the message names the layout rather than the number. A view
        // tagged layout/item_sport_0 passed with R.layout.item_match_detail_market ends here with
        // Received: layout/item_sport_0.
        throw new IllegalArgumentException("The tag for item_match_detail_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDETAILSCORES: {
        if ("layout/item_match_detail_scores_0".equals(tag)) {
          return new ItemMatchDetailScoresBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_detail_scores is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDETAILSTAKES: {
        if ("layout/item_match_detail_stakes_0".equals(tag)) {
          return new ItemMatchDetailStakesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_detail_stakes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDETAILSFACTOR: {
        if ("layout/item_match_details_factor_0".equals(tag)) {
          return new ItemMatchDetailsFactorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_details_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHTOURNAMENTNAME: {
        if ("layout/item_match_tournament_name_0".equals(tag)) {
          return new ItemMatchTournamentNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_tournament_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBETORDER: {
        if ("layout/item_my_bet_order_0".equals(tag)) {
          return new ItemMyBetOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bet_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPROFILE: {
        if ("layout/item_my_profile_0".equals(tag)) {
          return new ItemMyProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          // item_notification builds ItemNotificationBinding. The notification fragments at 91 and
          // 93 build FragmentNotificationBinding and NotificationFilterBinding in
          // createLayoutBindingsPart1.
          return new ItemNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEDEPOSITINTERKASSANAME: {
        if ("layout/item_online_deposit_interkassa_name_0".equals(tag)) {
          return new ItemOnlineDepositInterkassaNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online_deposit_interkassa_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPARTIALCASHOUTHISTORY: {
        if ("layout/item_order_partial_cashout_history_0".equals(tag)) {
          return new ItemOrderPartialCashoutHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_partial_cashout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTIALCASHOUTHISTORY: {
        if ("layout/item_partial_cashout_history_0".equals(tag)) {
          return new ItemPartialCashoutHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_partial_cashout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTIALCASHOUTHISTORYOVERALL: {
        if ("layout/item_partial_cashout_history_overall_0".equals(tag)) {
          return new ItemPartialCashoutHistoryOverallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_partial_cashout_history_overall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPATIONWARNING: {
        if ("layout/item_participation_warning_0".equals(tag)) {
          // item_participation_warning builds ItemParticipationWarningBinding2. No class named
          // ItemParticipationWarningBinding without the 2 is built by this mapper.
          return new ItemParticipationWarningBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_participation_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTRATIONCOUNTRYNAME: {
        if ("layout/item_registration_country_name_0".equals(tag)) {
          return new ItemRegistrationCountryNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_country_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTMATCH: {
        if ("layout/item_result_match_0".equals(tag)) {
          return new ItemResultMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_result_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTSFILTERPARAM: {
        if ("layout/item_results_filter_param_0".equals(tag)) {
          return new ItemResultsFilterParamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_results_filter_param is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTSTOURNAMENTNAME: {
        if ("layout/item_results_tournament_name_0".equals(tag)) {
          return new ItemResultsTournamentNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_results_tournament_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREBET: {
        if ("layout/item_share_bet_0".equals(tag)) {
          // item_share_bet builds ItemShareBetBinding, and layout_share_bet at 315 builds
          // ShareBetBinding from the binding package. These are two separate share-bet classes.
          return new ItemShareBetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORT: {
        if ("layout/item_sport_0".equals(tag)) {
          return new ItemSportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTMATCH: {
        if ("layout/item_sport_match_0".equals(tag)) {
          return new ItemSportMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTMULTIBETMATCH: {
        if ("layout/item_sport_multibet_match_0".equals(tag)) {
          return new ItemSportMultibetMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_multibet_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTNAME: {
        if ("layout/item_sport_name_0".equals(tag)) {
          return new ItemSportNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTTOURNAMENT: {
        if ("layout/item_sport_tournament_0".equals(tag)) {
          return new ItemSportTournamentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_tournament is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTREAMINGGAME: {
        if ("layout/item_streaming_game_0".equals(tag)) {
          return new ItemStreamingGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSETTINGSLIST: {
        if ("layout/item_sub_settings_list_0".equals(tag)) {
          return new ItemSubSettingsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_settings_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERTOTODRAW: {
        if ("layout/item_super_toto_draw_0".equals(tag)) {
          // item_super_toto_draw builds ItemSuperTotoDrawBinding2, another class name with a 2
          // suffix. It sits next to ItemSuperTotoDrawDetailBinding, which is built for the detail
          // row below.
          return new ItemSuperTotoDrawBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_toto_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERTOTODRAWDETAIL: {
        if ("layout/item_super_toto_draw_detail_0".equals(tag)) {
          return new ItemSuperTotoDrawDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_toto_draw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERTOTOSEASON: {
        if ("layout/item_super_toto_season_0".equals(tag)) {
          return new ItemSuperTotoSeasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_toto_season is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPLEAGUES: {
        if ("layout/item_top_leagues_0".equals(tag)) {
          return new ItemTopLeaguesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_leagues is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPLIVE: {
        if ("layout/item_top_live_0".equals(tag)) {
          return new ItemTopLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTMAINCURRENT: {
        if ("layout/item_tournament_main_current_0".equals(tag)) {
          return new ItemTournamentMainCurrentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_main_current is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTMAINUPCOMING: {
        if ("layout/item_tournament_main_upcoming_0".equals(tag)) {
          return new ItemTournamentMainUpcomingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_main_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTRESULT: {
        if ("layout/item_tournament_result_0".equals(tag)) {
          return new ItemTournamentResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMNTFILTER: {
        if ("layout/item_tournamnt_filter_0".equals(tag)) {
          // The tag literal keeps tournamnt exactly as in the layout name and in the
          // LayoutIdHolder key, so the tag check and getLayoutId agree. item_tournament_result
          // just above uses the full spelling, and each literal must match its own layout.
          return new ItemTournamntFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournamnt_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new ItemTransactionHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDATESAFTERAPPROW: {
        if ("layout/item_updates_after_app_row_0".equals(tag)) {
          return new ItemUpdatesAfterAppRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_updates_after_app_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADDOCUMENTSTATUS: {
        if ("layout/item_upload_document_status_0".equals(tag)) {
          return new ItemUploadDocumentStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_document_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWAL: {
        if ("layout/item_withdrawal_0".equals(tag)) {
          // item_withdrawal builds ItemWithdrawalBinding. It is separate from WithdrawalBinding
          // and WithdrawalBinding2, built for the payment layouts at 96 and 97, and from
          // FragmentWithdrawalBinding, built for fragment_withdrawal at 149.
          return new ItemWithdrawalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALBETSHOPLIST: {
        if ("layout/item_withdrawal_bet_shop_list_0".equals(tag)) {
          return new ItemWithdrawalBetShopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_bet_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALCARDNUMBER: {
        if ("layout/item_withdrawal_card_number_0".equals(tag)) {
          return new ItemWithdrawalCardNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_card_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALHISTORY: {
        if ("layout/item_withdrawal_history_0".equals(tag)) {
          return new ItemWithdrawalHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALPARTNERCHOOSECARDNUMBER: {
        if ("layout/item_withdrawal_partner_choose_card_number_0".equals(tag)) {
          return new ItemWithdrawalPartnerChooseCardNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_partner_choose_card_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPBANNER: {
        if ("layout/item_world_cup_banner_0".equals(tag)) {
          return new ItemWorldCupBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPCONDITION: {
        if ("layout/item_world_cup_condition_0".equals(tag)) {
          return new ItemWorldCupConditionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPCONDITIONPRIZE: {
        if ("layout/item_world_cup_condition_prize_0".equals(tag)) {
          return new ItemWorldCupConditionPrizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_condition_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPGROUP: {
        if ("layout/item_world_cup_group_0".equals(tag)) {
          return new ItemWorldCupGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPLEADERBOARD: {
        if ("layout/item_world_cup_leaderboard_0".equals(tag)) {
          return new ItemWorldCupLeaderboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPMATCH: {
        if ("layout/item_world_cup_match_0".equals(tag)) {
          return new ItemWorldCupMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPMATCHDAY: {
        if ("layout/item_world_cup_match_day_0".equals(tag)) {
          return new ItemWorldCupMatchDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_match_day is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that no constant above matches. The constants cover 201 to 250 one
    // by one, so getDataBinder does not get null here for a layout in the table.
    return null;
  }



// Creates the binding for layout ids 251..300 after checking the root view's tag.
private final ViewDataBinding createLayoutBindingsPart5(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // id is a plain copy of layoutId, so switching on it behaves exactly like switching on the
    // parameter. The labels below are the literals 251 to 300, not named constants.
    int id = layoutId;
    switch (id) {
    case 251: {
        if ("layout/item_world_cup_standing_row_0".equals(tag)) {
          // item_world_cup_standing_row, at 251, is the first case here. The world cup standings
          // items at 251 to 255 continue the item_world_cup_ run that ends at 250 in
          // createLayoutBindingsPart4, so that prefix is split across two helpers.
          return new ItemWorldCupStandingRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standing_row is invalid. Received: " + tag);
      }
    case 252: {
        if ("layout/item_world_cup_standings_0".equals(tag)) {
          return new ItemWorldCupStandingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings is invalid. Received: " + tag);
      }
    case 253: {
        if ("layout/item_world_cup_standings_country_0".equals(tag)) {
          return new ItemWorldCupStandingsCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_country is invalid. Received: " + tag);
      }
    case 254: {
        if ("layout/item_world_cup_standings_header_0".equals(tag)) {
          return new ItemWorldCupStandingsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_header is invalid. Received: " + tag);
      }
    case 255: {
        if ("layout/item_world_cup_standings_results_0".equals(tag)) {
          return new ItemWorldCupStandingsResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_results is invalid. Received: " + tag);
      }
    case 256: {
        if ("layout/jackpot_number_view_0".equals(tag)) {
          // jackpot_number_view and jackpot_win_dialog build classes named after their layouts.
          // Their names sort between the item_ and layout_ names, which is why they hold 256 and
          // 257.
          return new JackpotNumberViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jackpot_number_view is invalid. Received: " + tag);
      }
    case 257: {
        if ("layout/jackpot_win_dialog_0".equals(tag)) {
          return new JackpotWinDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jackpot_win_dialog is invalid. Received: " + tag);
      }
    case 258: {
        if ("layout/layout_bet_race_count_down_0".equals(tag)) {
          // layout_bet_race_count_down, prize_view and time build LayoutMivoLiaCountDownBinding,
          // LayoutMivoLiaPrizeViewBinding and LayoutMivoLiaTimeBinding. This is the same naming
          // that the bet_race fragments follow in createLayoutBindingsPart0.
          return new LayoutMivoLiaCountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_count_down is invalid. Received: " + tag);
      }
    case 259: {
        if ("layout/layout_bet_race_prize_view_0".equals(tag)) {
          return new LayoutMivoLiaPrizeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_prize_view is invalid. Received: " + tag);
      }
    case 260: {
        if ("layout/layout_bet_race_time_0".equals(tag)) {
          return new LayoutMivoLiaTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_time is invalid. Received: " + tag);
      }
    case 261: {
        if ("layout/layout_bet_slip_animation_0".equals(tag)) {
          // layout_bet_slip_animation builds LayoutJalveDorAnimationBinding, with a capital D,
          // while the layout_jalvedor_* layouts that follow build LayoutJalvedor classes with a
          // lower-case d. Each class name must be written exactly as declared, because Java
          // identifiers are case sensitive.
          return new LayoutJalveDorAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_slip_animation is invalid. Received: " + tag);
      }
    case 262: {
        if ("layout/layout_jalvedor_bet_success_0".equals(tag)) {
          return new LayoutJalvedorBetSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_bet_success is invalid. Received: " + tag);
      }
    case 263: {
        if ("layout/layout_jalvedor_bottom_side_0".equals(tag)) {
          return new LayoutJalvedorBottomSideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_bottom_side is invalid. Received: " + tag);
      }
    case 264: {
        if ("layout/layout_jalvedor_check_remove_buttons_0".equals(tag)) {
          return new LayoutJalvedorCheckRemoveButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_check_remove_buttons is invalid. Received: " + tag);
      }
    case 265: {
        if ("layout/layout_jalvedor_empty_0".equals(tag)) {
          return new LayoutJalvedorEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_empty is invalid. Received: " + tag);
      }
    case 266: {
        if ("layout/layout_jalvedor_favorite_bets_buttons_0".equals(tag)) {
          return new LayoutJalvedorFavoriteBetsButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_favorite_bets_buttons is invalid. Received: " + tag);
      }
    case 267: {
        if ("layout/layout_jalvedor_total_odds_0".equals(tag)) {
          return new LayoutJalvedorTotalOddsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_total_odds is invalid. Received: " + tag);
      }
    case 268: {
        if ("layout/layout_choose_card_0".equals(tag)) {
          // layout_choose_card builds LayoutChooseCardBinding. layout_idram_choose_card at 287,
          // fragment_choose_card at 37 and fragment_online_deposit_choose_card at 94 each build a
          // class of their own.
          return new LayoutChooseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_card is invalid. Received: " + tag);
      }
    case 269: {
        if ("layout/layout_connectivity_change_0".equals(tag)) {
          return new LayoutConnectivityChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connectivity_change is invalid. Received: " + tag);
      }
    case 270: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new LayoutCustomSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
    case 271: {
        if ("layout/layout_esport_live_streaming_0".equals(tag)) {
          return new LayoutEsportLiveStreamingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_esport_live_streaming is invalid. Received: " + tag);
      }
    case 272: {
        if ("layout/layout_favorite_animation_new_0".equals(tag)) {
          return new LayoutFavoriteAnimationNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_animation_new is invalid. Received: " + tag);
      }
    case 273: {
        if ("layout/layout_guest_mode_0".equals(tag)) {
          return new LayoutGuestModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_mode is invalid. Received: " + tag);
      }
    case 274: {
        if ("layout/layout_home_announce_0".equals(tag)) {
          return new LayoutHomeAnnounceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_announce is invalid. Received: " + tag);
      }
    case 275: {
        if ("layout/layout_home_euro_0".equals(tag)) {
          // LayoutHomeEuroBinding is imported from the binding package, while
          // LayoutHomeEuroTimeBinding on the next case and the other LayoutHome classes come from
          // app.binding. Moving any of these classes to another package means updating its import
          // at the top.
          return new LayoutHomeEuroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro is invalid. Received: " + tag);
      }
    case 276: {
        if ("layout/layout_home_euro_time_0".equals(tag)) {
          return new LayoutHomeEuroTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro_time is invalid. Received: " + tag);
      }
    case 277: {
        if ("layout/layout_home_jackpot_0".equals(tag)) {
          return new LayoutHomeJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_jackpot is invalid. Received: " + tag);
      }
    case 278: {
        if ("layout/layout_home_multi_bet_0".equals(tag)) {
          return new LayoutHomeMultiBetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_multi_bet is invalid. Received: " + tag);
      }
    case 279: {
        if ("layout/layout_home_multi_bet_header_0".equals(tag)) {
          return new LayoutHomeMultiBetHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_multi_bet_header is invalid. Received: " + tag);
      }
    case 280: {
        if ("layout/layout_home_nav_team_names_0".equals(tag)) {
          return new LayoutHomeNavTeamNamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_nav_team_names is invalid. Received: " + tag);
      }
    case 281: {
        if ("layout/layout_home_top_five_0".equals(tag)) {
          return new LayoutHomeTopFiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_five is invalid. Received: " + tag);
      }
    case 282: {
        if ("layout/layout_home_top_sport_0".equals(tag)) {
          return new LayoutHomeTopSportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_sport is invalid. Received: " + tag);
      }
    case 283: {
        if ("layout/layout_home_top_sport_child_0".equals(tag)) {
          return new LayoutHomeTopSportChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_sport_child is invalid. Received: " + tag);
      }
    case 284: {
        if ("layout/layout_home_top_sport_tab_0".equals(tag)) {
          return new LayoutHomeTopSportTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_sport_tab is invalid. Received: " + tag);
      }
    case 285: {
        if ("layout/layout_home_world_cup_0".equals(tag)) {
          return new LayoutHomeWorldCupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_world_cup is invalid. Received: " + tag);
      }
    case 286: {
        if ("layout/layout_home_world_cup_time_0".equals(tag)) {
          return new LayoutHomeWorldCupTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_world_cup_time is invalid. Received: " + tag);
      }
    case 287: {
        if ("layout/layout_idram_choose_card_0".equals(tag)) {
          return new LayoutIdramChooseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_idram_choose_card is invalid. Received: " + tag);
      }
    case 288: {
        if ("layout/layout_input_0".equals(tag)) {
          // layout_input builds TextInputBinding, a name that keeps none of its layout's words.
          // view_input_text_dark at 350 builds ViewInputTextDarkBinding.
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
      }
    case 289: {
        if ("layout/layout_item_bonus_header_row_0".equals(tag)) {
          return new LayoutItemBonusHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bonus_header_row is invalid. Received: " + tag);
      }
    case 290: {
        if ("layout/layout_item_friend_to_friend_header_row_0".equals(tag)) {
          return new LayoutItemFriendToFriendHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_friend_to_friend_header_row is invalid. Received: " + tag);
      }
    case 291: {
        if ("layout/layout_item_header_row_0".equals(tag)) {
          return new LayoutItemHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_header_row is invalid. Received: " + tag);
      }
    case 292: {
        if ("layout/layout_item_my_bets_header_row_0".equals(tag)) {
          return new LayoutItemMyBetsHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_bets_header_row is invalid. Received: " + tag);
      }
    case 293: {
        if ("layout/layout_jackpot_view_0".equals(tag)) {
          return new LayoutJackpotViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jackpot_view is invalid. Received: " + tag);
      }
    case 294: {
        if ("layout/layout_leader_board_item_info_0".equals(tag)) {
          // The two leader_board layouts build LayoutLeaderBoardItemInfoBinding and
          // LayoutLeaderBoardListItemBinding. The leaderboard fragments at 43 and 85 build
          // FragmentDailyLeaderBoardBinding and FragmentMonthlyLeaderBoardBinding.
          return new LayoutLeaderBoardItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leader_board_item_info is invalid. Received: " + tag);
      }
    case 295: {
        if ("layout/layout_leader_board_list_item_0".equals(tag)) {
          return new LayoutLeaderBoardListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leader_board_list_item is invalid. Received: " + tag);
      }
    case 296: {
        if ("layout/layout_live_detail_team_info_0".equals(tag)) {
          return new LayoutLiveDetailTeamInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_detail_team_info is invalid. Received: " + tag);
      }
    case 297: {
        if ("layout/layout_live_info_overlay_view_0".equals(tag)) {
          return new LayoutLiveInfoOverlayViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_overlay_view is invalid. Received: " + tag);
      }
    case 298: {
        if ("layout/layout_live_info_web_view_toolbar_0".equals(tag)) {
          return new LayoutLiveInfoWebViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_web_view_toolbar is invalid. Received: " + tag);
      }
    case 299: {
        if ("layout/layout_live_info_web_view_toolbar_pip_0".equals(tag)) {
          return new LayoutLiveInfoWebViewToolbarPipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_web_view_toolbar_pip is invalid. Received: " + tag);
      }
    case 300: {
        if ("layout/layout_live_score_text_0".equals(tag)) {
          // 300 is the last number routed here, since (300 - 1) / 50 = 5. layout_live_score_text
          // is the last layout_ entry before layout_login at 301, which createLayoutBindingsPart6
          // handles.
          return new LayoutLiveScoreTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_score_text is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case from 251 to 300. All of them have one, so with the
    // current table no known layout gets this null.
    return null;
  }


  /**
   * LAYOUT_VIEWBALANCE and the two constants after it label cases in createLayoutBindingsPart6,
   * because (348 - 1) / 50 = 6. The constants from LAYOUT_VIEWLABELDARK at 351 onward label cases
   * in createLayoutBindingsPart7. Each value must equal the number stored for the same layout in
   * the static block.
   */
  private static final int LAYOUT_VIEWBALANCE = 348;
  private static final int LAYOUT_VIEWBUTTONFAVORITEBET = 349;
  private static final int LAYOUT_VIEWINPUTTEXTDARK = 350;
  private static final int LAYOUT_VIEWLABELDARK = 351;
  private static final int LAYOUT_VIEWLABELLIGHT = 352;
  private static final int LAYOUT_VIEWLABELLIGHTMEDIUM = 353;
  private static final int LAYOUT_VIEWLOGINTEXT = 354;
  private static final int LAYOUT_VIEWMARKETTEXT = 355;
  private static final int LAYOUT_VIEWMATCHODD = 356;
  private static final int LAYOUT_VIEWMATCHTEAMNAME = 357;
  private static final int LAYOUT_VIEWMYBETDETAILSROW = 358;
  private static final int LAYOUT_VIEWMYBETDETAILSROWCHEQUEREDACTSTATUS = 359;
  private static final int LAYOUT_VIEWMYBONUSDETAILSROW = 360;
  private static final int LAYOUT_VIEWMYDEPOSITDETAILSROW = 361;
  private static final int LAYOUT_VIEWMYTRANSACTIONDETAILSROW = 362;
  private static final int LAYOUT_VIEWONLINECHAT = 363;
  private static final int LAYOUT_VIEWSPINNERDARK = 364;
  private static final int LAYOUT_VIEWSWITCHDARK = 365;
  private static final int LAYOUT_VIEWSWITCHLIGHT = 366;
  private static final int LAYOUT_VIEWTAXINFO = 367;
  private static final int LAYOUT_VIEWTEAMCOUNT = 368;
  private static final int LAYOUT_VIEWTITLETEXT = 369;
  /**
   * Keeps the pointst spelling from R.layout.view_tournament_rebuy_pointst. The value 370 is all
   * the switch uses.
   */
  private static final int LAYOUT_VIEWTOURNAMENTREBUYPOINTST = 370;
  private static final int LAYOUT_VIEWYELLOWTEXTWITHBG = 371;
  /**
   * 372 is the highest number in the table, so this constant labels the last case of
   * createLayoutBindingsPart7.
   */
  private static final int LAYOUT_WITHDRAWALHISTORYBADGE = 372;

  /**
   * Builds the binding for numbers 301 to 350. Cases 301 to 347 use number literals, while 348 to
   * 350 use the LAYOUT_VIEW constants. Both kinds are constant expressions, so the compiler still
   * rejects two labels with the same value. Case 316 is the only case in all the helpers that
   * accepts two different tags.
   */
  private final ViewDataBinding createLayoutBindingsPart6(DataBindingComponent dataBindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        if ("layout/layout_login_0".equals(tag)) {
          // layout_login builds LoginFormBinding, the only class in this helper imported from
          // app.binding. Every other class built here comes from the binding package.
          return new LoginFormBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/layout_main_authentication_0".equals(tag)) {
          // layout_main_authentication builds MainAuthenticationBinding. It is separate from
          // ActivityAuthenticationBinding for activity_authentication at 1,
          // FragmentAuthenticationBinding at 16 and FragmentAuthenticationWithPhoneBinding at 17.
          return new MainAuthenticationBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_authentication is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/layout_match_live_updates_0".equals(tag)) {
          // layout_match_live_updates and its _new variant on the next case build two separate
          // classes. Neither check accepts the other's tag, so a view from one layout cannot be
          // bound as the other.
          return new MatchLiveUpdatesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_live_updates is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/layout_match_live_updates_new_0".equals(tag)) {
          return new MatchLiveUpdatesNewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_live_updates_new is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/layout_menu_action_0".equals(tag)) {
          return new MenuActionBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_action is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/layout_menu_items_web_page_0".equals(tag)) {
          return new MenuItemsWebPageBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_items_web_page is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_no_favorites_0".equals(tag)) {
          return new NoFavoritesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_favorites is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/layout_participation_warning_dialog_0".equals(tag)) {
          return new ParticipationWarningDialogBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_participation_warning_dialog is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_pip_mode_placeholder_0".equals(tag)) {
          return new PipModePlaceholderBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pip_mode_placeholder is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_quick_bet_match_0".equals(tag)) {
          return new QuickBetMatchBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_bet_match is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_range_calendar_frame_0".equals(tag)) {
          return new RangeCalendarFrameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_range_calendar_frame is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_red_card_details_0".equals(tag)) {
          return new RedCardDetailsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_card_details is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_responsible_gaming_data_0".equals(tag)) {
          return new ResponsibleGamingDataBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_responsible_gaming_data is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_seeker_thumb_0".equals(tag)) {
          return new SeekerThumbBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_seeker_thumb is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_share_bet_0".equals(tag)) {
          return new ShareBetBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bet is invalid. Received: " + tag);
      }
      case  316: {
        // The layout-fa folder variant is checked first and gives SkeletonFaBinding. The order of
        // the two checks does not change the result, since the literals differ and equals can
        // match only one of them. Both checks must stay in this case, because both tags arrive
        // with the same resource id and therefore the same number, 316.
        if ("layout-fa/layout_skeleton_0".equals(tag)) {
          return new SkeletonFaBinding(dataBindingComponent, view);
        }
        // The layout folder tag layout/layout_skeleton_0 gives SkeletonBinding. getLayoutId
        // returns R.layout.layout_skeleton for either tag, so the class built depends only on
        // which of the two literals the view's tag equals.
        if ("layout/layout_skeleton_0".equals(tag)) {
          return new SkeletonBinding(dataBindingComponent, view);
        }
        // A tag matching neither variant, for example layout-en/layout_skeleton_0, ends here. The
        // message names only layout_skeleton and the tag received, not the two accepted forms.
        throw new IllegalArgumentException("The tag for layout_skeleton is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_splash_0".equals(tag)) {
          // layout_splash builds SplashBinding from the binding package, which is distinct from
          // ActivitySplashBinding for activity_splash at 4.
          return new SplashBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_tax_info_0".equals(tag)) {
          // layout_tax_info builds TaxInfoBinding, while view_tax_info at 367 builds
          // ViewTaxInfoBinding, and layout_tax_values below builds TaxValuesBinding. Two tax info
          // layouts exist side by side, each with its own class.
          return new TaxInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tax_info is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_tax_values_0".equals(tag)) {
          return new TaxValuesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tax_values is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_team_name_0".equals(tag)) {
          return new TeamNameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_team_name is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_terms_and_condition_checkbox_0".equals(tag)) {
          return new TermsAndConditionCheckboxBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_and_condition_checkbox is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_third_web_page_0".equals(tag)) {
          return new ThirdWebPageBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_third_web_page is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_top_sport_section_0".equals(tag)) {
          return new TopSportSectionBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_sport_section is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_transfer_0".equals(tag)) {
          return new TransferBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_withdraw_arca_0".equals(tag)) {
          // Each layout_withdraw_* layout from 325 to 332 builds a Withdraw class of its own from
          // the binding package, one per case. None of them shares a class with the withdrawal
          // fragments.
          return new WithdrawArcaBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_arca is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_withdraw_bank_transfer_0".equals(tag)) {
          return new WithdrawBankTransferBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_bank_transfer is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_withdraw_easy_terminal_0".equals(tag)) {
          return new WithdrawEasyTerminalBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_easy_terminal is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_withdraw_easywallet_0".equals(tag)) {
          return new WithdrawEasywalletBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_easywallet is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_withdraw_general_0".equals(tag)) {
          return new WithdrawGeneralBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_general is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_withdraw_hay_post_0".equals(tag)) {
          return new WithdrawHayPostBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_hay_post is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_withdraw_idram_0".equals(tag)) {
          return new WithdrawIdramBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_idram is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_withdraw_telcell_0".equals(tag)) {
          return new WithdrawTelcellBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_telcell is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/left_drawer_header_layout_0".equals(tag)) {
          // left_drawer_header_layout at 333 is the first entry after the layout_ run that ends at
          // 332. It builds LeftDrawerHeaderLayoutBinding.
          return new LeftDrawerHeaderLayoutBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for left_drawer_header_layout is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/live_tv_player_view_0".equals(tag)) {
          // live_tv_player_view builds LiveTvPlayerViewBinding, while
          // activity_pip_live_tv_activtiy at 3 builds LiveTvBinding. The two names share a stem
          // but are separate classes.
          return new LiveTvPlayerViewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_player_view is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/pop_up_new_updates_after_app_0".equals(tag)) {
          return new PopUpNewUpdatesAfterAppBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_new_updates_after_app is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/tab_history_badge_0".equals(tag)) {
          return new TabHistoryBadgeBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_history_badge is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/text_result_0".equals(tag)) {
          return new TextResultBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_result is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/toolbar_0".equals(tag)) {
          // toolbar builds ToolbarBinding, and each toolbar_* layout from 339 to 347 builds its
          // own Toolbar class. Only toolbar_jalvedor at 340 uses a class name that differs from
          // its layout name.
          return new ToolbarBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/toolbar_bet_race_0".equals(tag)) {
          return new ToolbarBetRaceBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bet_race is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/toolbar_jalvedor_0".equals(tag)) {
          // toolbar_jalvedor builds ToolbarBetslipBinding. The other Betslip classes,
          // BetslipMatchBinding and BetslipMatchSinglBinding at 173 and 174, also belong to
          // jalvedor layouts.
          return new ToolbarBetslipBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_jalvedor is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/toolbar_bonus_0".equals(tag)) {
          return new ToolbarBonusBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bonus is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/toolbar_cheque_redact_0".equals(tag)) {
          return new ToolbarChequeRedactBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cheque_redact is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/toolbar_cheque_redact_events_0".equals(tag)) {
          return new ToolbarChequeRedactEventsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cheque_redact_events is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/toolbar_events_0".equals(tag)) {
          return new ToolbarEventsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_events is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/toolbar_internal_0".equals(tag)) {
          return new ToolbarInternalBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_internal is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/toolbar_sport_tournament_0".equals(tag)) {
          return new ToolbarSportTournamentBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sport_tournament is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWBALANCE is 348, and (348 - 1) / 50 = 6 sends it here, even though the view_
      // constants after LAYOUT_VIEWINPUTTEXTDARK are handled in createLayoutBindingsPart7. If this
      // case moved to that helper, view_balance would get null.
      case  LAYOUT_VIEWBALANCE: {
        if ("layout/view_balance_0".equals(tag)) {
          return new ViewBalanceBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONFAVORITEBET: {
        if ("layout/view_button_favorite_bet_0".equals(tag)) {
          return new ViewButtonFavoriteBetBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_favorite_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTTEXTDARK: {
        if ("layout/view_input_text_dark_0".equals(tag)) {
          return new ViewInputTextDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_input_text_dark is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case from 301 to 350; all fifty have one.
    return null;
  }

  /**
   * Builds the binding for numbers 351 to 372, all labelled with LAYOUT_ constants. getDataBinder
   * sends anything from 351 to 400 here, so a number from 373 to 400 added to the static block
   * without a case here would get null from this method.
   */
  private final ViewDataBinding createLayoutBindingsPart7(DataBindingComponent dataBindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWLABELDARK: {
        if ("layout/view_label_dark_0".equals(tag)) {
          // view_label_dark, at 351, is the first case here. The three view_label layouts build
          // three separate classes: ViewLabelDarkBinding, ViewLabelLightBinding and
          // ViewLabelLightMediumBinding.
          return new ViewLabelDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELLIGHT: {
        if ("layout/view_label_light_0".equals(tag)) {
          return new ViewLabelLightBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_light is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELLIGHTMEDIUM: {
        if ("layout/view_label_light_medium_0".equals(tag)) {
          return new ViewLabelLightMediumBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_light_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGINTEXT: {
        if ("layout/view_login_text_0".equals(tag)) {
          return new ViewLoginTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_login_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMARKETTEXT: {
        if ("layout/view_market_text_0".equals(tag)) {
          return new ViewMarketTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_market_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHODD: {
        if ("layout/view_match_odd_0".equals(tag)) {
          return new ViewMatchOddBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_match_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHTEAMNAME: {
        if ("layout/view_match_team_name_0".equals(tag)) {
          return new ViewMatchTeamNameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_match_team_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYBETDETAILSROW: {
        if ("layout/view_my_bet_details_row_0".equals(tag)) {
          // view_my_bet_details_row and its cheque_redact_status variant below build two classes.
          // The other view_my_*_details_row layouts at 360 to 362 also follow the
          // one-class-per-layout pattern.
          return new ViewMyBetDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bet_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYBETDETAILSROWCHEQUEREDACTSTATUS: {
        if ("layout/view_my_bet_details_row_cheque_redact_status_0".equals(tag)) {
          return new ViewMyBetDetailsRowChequeRedactStatusBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bet_details_row_cheque_redact_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYBONUSDETAILSROW: {
        if ("layout/view_my_bonus_details_row_0".equals(tag)) {
          return new ViewMyBonusDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bonus_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYDEPOSITDETAILSROW: {
        if ("layout/view_my_deposit_details_row_0".equals(tag)) {
          return new ViewMyDepositDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_deposit_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYTRANSACTIONDETAILSROW: {
        if ("layout/view_my_transaction_details_row_0".equals(tag)) {
          return new ViewMyTransactionDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_transaction_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONLINECHAT: {
        if ("layout/view_online_chat_0".equals(tag)) {
          return new ViewOnlineChatBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_online_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNERDARK: {
        if ("layout/view_spinner_dark_0".equals(tag)) {
          return new ViewSpinnerDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWITCHDARK: {
        if ("layout/view_switch_dark_0".equals(tag)) {
          return new ViewSwitchDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWITCHLIGHT: {
        if ("layout/view_switch_light_0".equals(tag)) {
          return new ViewSwitchLightBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_light is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAXINFO: {
        if ("layout/view_tax_info_0".equals(tag)) {
          // view_tax_info builds ViewTaxInfoBinding. layout_tax_info at 318 builds TaxInfoBinding
          // in createLayoutBindingsPart6, so the two tax info bindings are not interchangeable.
          return new ViewTaxInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tax_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEAMCOUNT: {
        if ("layout/view_team_count_0".equals(tag)) {
          return new ViewTeamCountBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_team_count is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLETEXT: {
        if ("layout/view_title_text_0".equals(tag)) {
          return new ViewTitleTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_title_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOURNAMENTREBUYPOINTST: {
        if ("layout/view_tournament_rebuy_pointst_0".equals(tag)) {
          // The tag literal keeps pointst as spelled in the layout name, and it must equal the
          // view's tag exactly.
          return new ViewTournamentRebuyPointstBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tournament_rebuy_pointst is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWYELLOWTEXTWITHBG: {
        if ("layout/view_yellow_text_with_bg_0".equals(tag)) {
          return new ViewYellowTextWithBgBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_yellow_text_with_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALHISTORYBADGE: {
        if ("layout/withdrawal_history_badge_0".equals(tag)) {
          // withdrawal_history_badge, at 372, is the last layout in the table. It builds
          // WithdrawalHistoryBadgeBinding, one of three withdrawal history classes along with
          // those for 151 and 242.
          return new WithdrawalHistoryBadgeBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_history_badge is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 373 up, or for any number without a case. With the current table
    // no known layout gets null here.
    return null;
  }

  /**
   * Returns the mappers this one depends on. The list holds one new instance of the data binding
   * library's base adapters DataBinderMapperImpl, a class with the same simple name as this one
   * that is told apart only by its package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added. A new list is built on each call, so
    // changing the returned list does not affect this mapper's state.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because the simple name DataBinderMapperImpl in this file refers to
    // this class itself. Without the package, this line would construct another instance of this
    // mapper instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The layout id is turned into its dense number, and zero
   * means the layout is not handled and yields null. A handled layout requires a non-null tag, and
   * the number picks one of eight helpers by (number - 1) / 50. Tracing R.layout.layout_skeleton:
   * its number is 316, (316 - 1) / 50 = 6, so createLayoutBindingsPart6 is called and its case 316
   * reads the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that this mapper does not list gives 0 here. That is how such ids skip
    // everything below and reach the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive numbers are handled. The table stores 1 to 372, so 0 is the only other value
    // get can return for this table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts this mapper does not
      // list are never asked for their tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException here, while a wrong tag throws
        // IllegalArgumentException in the helper. A caller that catches only
        // IllegalArgumentException will not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 come here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, so both ends of the
        // range land in this case. Subtracting 1 before dividing keeps 50 in this block; 50 / 50
        // alone would give 1.
        case  0:
          return createLayoutBindingsPart0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 100 give 1; for example, fragment_home is 72, and (72 - 1) / 50 = 1.
        case  1:
          return createLayoutBindingsPart1(component, view, localizedLayoutId, tag);
        // Numbers 101 to 150 give 2; fragment_registration is 105, and (105 - 1) / 50 = 2.
        case  2:
          return createLayoutBindingsPart2(component, view, localizedLayoutId, tag);
        // Numbers 151 to 200 give 3; item_market at 200 gives (200 - 1) / 50 = 3, the top of this
        // block.
        case  3:
          return createLayoutBindingsPart3(component, view, localizedLayoutId, tag);
        // Numbers 201 to 250 give 4, the range of the LAYOUT_ITEM constants; item_sport at 220
        // gives (220 - 1) / 50 = 4.
        case  4:
          return createLayoutBindingsPart4(component, view, localizedLayoutId, tag);
        // Numbers 251 to 300 give 5; layout_home_euro at 275 gives (275 - 1) / 50 = 5.
        case  5:
          return createLayoutBindingsPart5(component, view, localizedLayoutId, tag);
        // Numbers 301 to 350 give 6; view_input_text_dark at 350 gives (350 - 1) / 50 = 6, the
        // last case of createLayoutBindingsPart6.
        case  6:
          return createLayoutBindingsPart6(component, view, localizedLayoutId, tag);
        // Numbers 351 to 400 give 7. The table stops at 372, so only 351 to 372 reach
        // createLayoutBindingsPart7 with a matching case.
        case  7:
          return createLayoutBindingsPart7(component, view, localizedLayoutId, tag);
        // This branch needs a number of 401 or more, which the table does not hold. Such a number
        // would break out of the switch and end at the return null below.
        default:
          break;
      }
    }
    // Returned when the layout id is not in the table, or after the default branch. A known layout
    // with a good tag never reaches this line, because each helper returns or throws first.
    return null;
  }

  /**
   * This variant takes an array of root views. It reads only the first view's tag and applies the
   * same checks as the single-view method. It builds no binding for any layout in this mapper, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same dense-number lookup as in the single-view method; an unknown layout id gives 0 and
    // skips the tag check.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception and message as in the single-view method, so a known layout whose first
        // view has no tag fails the same way in both.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, and for a known layout whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string such as layout/toolbar_0 to its layout resource id, here R.layout.toolbar,
   * and returns 0 when the tag is null or not a key. The result is a resource id, not the dense
   * number from the first table. Passing it to getDataBinder looks the dense number up again,
   * which gives 338 for toolbar.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check returns before LayoutIdHolder is touched, so a null tag does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The tag is looked up as an exact string key. A tag that differs only in folder or suffix,
    // such as layout/toolbar_1, is not found.
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    // The unboxing is guarded: a missing key gives null from get, which becomes 0 here instead of
    // causing a NullPointerException from intValue.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * localId is never read; every argument, valid or not, gets the same null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are kept for this mapper; the merged mapper then asks the next one.
    return null;
  }

  // Maps "<folder>/<layout name>_0" keys to their layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The capacity of 373 is one more than the highest internal index.
     * Keeping the map in its own nested class means it and its static block are built on first use
     * of LayoutIdHolder, not when DataBinderMapperImpl loads. Class initialization runs once, and
     * the JVM makes other threads wait for it, so a first lookup from any thread sees every entry.
     * The capacity of 373 equals the number of entries below. HashMap rounds it up to a 512-slot
     * table with a resize threshold of 512 × 0.75 = 384, so all 373 puts fit without rehashing,
     * with room for 11 more. HashMap is not synchronized, so any write made after the static block
     * needs outside locking.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(373);
    static {
        // Each key here is the same literal that a helper's case compares against. For example,
        // layout/activity_authentication_0 is both the key for R.layout.activity_authentication
        // and the tag accepted by case 1 of createLayoutBindingsPart0. A key changed here without
        // changing the literal there breaks the round trip from tag to id to binding.
        layoutIdsByName.put("layout/activity_authentication_0", R.layout.activity_authentication);
        // The values are R.layout resource ids, not the dense numbers of layoutIdToIndex. Each int
        // is boxed to an Integer on put and unboxed again in getLayoutId.
        layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
        // The key keeps the activtiy spelling of the layout name. Lookup is by exact string, so a
        // key spelled differently would not be found for this layout's tag.
        layoutIdsByName.put("layout/activity_pip_live_tv_activtiy_0", R.layout.activity_pip_live_tv_activtiy);
        layoutIdsByName.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIdsByName.put("layout/bet_generator_fragment_0", R.layout.bet_generator_fragment);
        layoutIdsByName.put("layout/bet_race_tournament_details_item_0", R.layout.bet_race_tournament_details_item);
        layoutIdsByName.put("layout/comm_handred_activity_0", R.layout.comm_handred_activity);
        layoutIdsByName.put("layout/dialog_bet_type_chooser_0", R.layout.dialog_bet_type_chooser);
        layoutIdsByName.put("layout/dialog_bottom_sheet_insufficient_funds_0", R.layout.dialog_bottom_sheet_insufficient_funds);
        layoutIdsByName.put("layout/dialog_download_application_0", R.layout.dialog_download_application);
        layoutIdsByName.put("layout/dialog_fragment_qr_code_0", R.layout.dialog_fragment_qr_code);
        layoutIdsByName.put("layout/favorite_bets_history_0", R.layout.favorite_bets_history);
        layoutIdsByName.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
        layoutIdsByName.put("layout/fragment_animation_0", R.layout.fragment_animation);
        layoutIdsByName.put("layout/fragment_arca_online_deposit_0", R.layout.fragment_arca_online_deposit);
        layoutIdsByName.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
        layoutIdsByName.put("layout/fragment_authentication_with_phone_0", R.layout.fragment_authentication_with_phone);
        layoutIdsByName.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
        layoutIdsByName.put("layout/fragment_bet_race_0", R.layout.fragment_bet_race);
        layoutIdsByName.put("layout/fragment_bet_race_leaderboard_daily_0", R.layout.fragment_bet_race_leaderboard_daily);
        layoutIdsByName.put("layout/fragment_bet_race_tournament_details_0", R.layout.fragment_bet_race_tournament_details);
        layoutIdsByName.put("layout/fragment_bet_race_tournament_details_leaderboard_0", R.layout.fragment_bet_race_tournament_details_leaderboard);
        layoutIdsByName.put("layout/fragment_bet_race_tournament_details_main_0", R.layout.fragment_bet_race_tournament_details_main);
        layoutIdsByName.put("layout/fragment_bet_shop_list_0", R.layout.fragment_bet_shop_list);
        // The jalvedor keys sit among the fragment_b entries, as they do in the first table.
        // HashMap does not keep insertion order, so the position of a line here has no effect on
        // lookups; only the key string and the id matter.
        layoutIdsByName.put("layout/fragment_jalvedor_0", R.layout.fragment_jalvedor);
        layoutIdsByName.put("layout/fragment_jalvedor_child_0", R.layout.fragment_jalvedor_child);
        layoutIdsByName.put("layout/fragment_bonus_layout_0", R.layout.fragment_bonus_layout);
        layoutIdsByName.put("layout/fragment_bottom_sheet_item_0", R.layout.fragment_bottom_sheet_item);
        layoutIdsByName.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
        layoutIdsByName.put("layout/fragment_calendar_item_0", R.layout.fragment_calendar_item);
        layoutIdsByName.put("layout/fragment_call_back_0", R.layout.fragment_call_back);
        layoutIdsByName.put("layout/fragment_cashout_history_0", R.layout.fragment_cashout_history);
        layoutIdsByName.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
        layoutIdsByName.put("layout/fragment_cheque_redact_events_0", R.layout.fragment_cheque_redact_events);
        layoutIdsByName.put("layout/fragment_cheque_redact_history_0", R.layout.fragment_cheque_redact_history);
        layoutIdsByName.put("layout/fragment_cheque_redact_history_wrapper_0", R.layout.fragment_cheque_redact_history_wrapper);
        layoutIdsByName.put("layout/fragment_choose_card_0", R.layout.fragment_choose_card);
        layoutIdsByName.put("layout/fragment_choose_deposit_item_0", R.layout.fragment_choose_deposit_item);
        layoutIdsByName.put("layout/fragment_choose_username_0", R.layout.fragment_choose_username);
        layoutIdsByName.put("layout/fragment_city_list_0", R.layout.fragment_city_list);
        layoutIdsByName.put("layout/fragment_country_list_0", R.layout.fragment_country_list);
        layoutIdsByName.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
        layoutIdsByName.put("layout/fragment_daily_leader_board_0", R.layout.fragment_daily_leader_board);
        layoutIdsByName.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
        layoutIdsByName.put("layout/fragment_deposit_history_0", R.layout.fragment_deposit_history);
        layoutIdsByName.put("layout/fragment_deposit_methods_0", R.layout.fragment_deposit_methods);
        layoutIdsByName.put("layout/fragment_deposit_partner_payment_0", R.layout.fragment_deposit_partner_payment);
        layoutIdsByName.put("layout/fragment_deposit_web_view_0", R.layout.fragment_deposit_web_view);
        layoutIdsByName.put("layout/fragment_deposits_filter_0", R.layout.fragment_deposits_filter);
        layoutIdsByName.put("layout/fragment_dialog_another_device_logged_in_0", R.layout.fragment_dialog_another_device_logged_in);
        layoutIdsByName.put("layout/fragment_dialog_bottom_sheet_upload_0", R.layout.fragment_dialog_bottom_sheet_upload);
        layoutIdsByName.put("layout/fragment_dialog_confirm_cashout_0", R.layout.fragment_dialog_confirm_cashout);
        layoutIdsByName.put("layout/fragment_dialog_confirm_friend_transfer_0", R.layout.fragment_dialog_confirm_friend_transfer);
        layoutIdsByName.put("layout/fragment_dialog_double_dooble_0", R.layout.fragment_dialog_double_dooble);
        layoutIdsByName.put("layout/fragment_dialog_quick_bet_0", R.layout.fragment_dialog_quick_bet);
        layoutIdsByName.put("layout/fragment_dialog_repeat_last_bet_from_my_bets_0", R.layout.fragment_dialog_repeat_last_bet_from_my_bets);
        layoutIdsByName.put("layout/fragment_dialog_responsible_games_0", R.layout.fragment_dialog_responsible_games);
        layoutIdsByName.put("layout/fragment_dialog_signin_options_0", R.layout.fragment_dialog_signin_options);
        layoutIdsByName.put("layout/fragment_dialog_streaming_games_0", R.layout.fragment_dialog_streaming_games);
        layoutIdsByName.put("layout/fragment_dialog_super_toto_numbers_0", R.layout.fragment_dialog_super_toto_numbers);
        layoutIdsByName.put("layout/fragment_dialog_unseen_lottery_0", R.layout.fragment_dialog_unseen_lottery);
        layoutIdsByName.put("layout/fragment_dialog_verification_change_bet_shop_0", R.layout.fragment_dialog_verification_change_bet_shop);
        layoutIdsByName.put("layout/fragment_document_attachment_0", R.layout.fragment_document_attachment);
        layoutIdsByName.put("layout/fragment_esport_0", R.layout.fragment_esport);
        // put on an existing key replaces its value, so a key written twice would leave a single
        // entry holding the later id. Each tag string therefore appears here exactly once.
        layoutIdsByName.put("layout/fragment_esport_live_0", R.layout.fragment_esport_live);
        layoutIdsByName.put("layout/fragment_esport_soon_0", R.layout.fragment_esport_soon);
        layoutIdsByName.put("layout/fragment_events_0", R.layout.fragment_events);
        layoutIdsByName.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
        layoutIdsByName.put("layout/fragment_friend_transfer_complete_0", R.layout.fragment_friend_transfer_complete);
        // frient is spelled as in R.layout.fragment_frient_to_friend_history and in the literal of
        // case 70. All three must stay identical for getLayoutId and the tag check to agree.
        layoutIdsByName.put("layout/fragment_frient_to_friend_history_0", R.layout.fragment_frient_to_friend_history);
        layoutIdsByName.put("layout/fragment_general_withdraw_0", R.layout.fragment_general_withdraw);
        layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIdsByName.put("layout/fragment_identification_0", R.layout.fragment_identification);
        layoutIdsByName.put("layout/fragment_information_0", R.layout.fragment_information);
        layoutIdsByName.put("layout/fragment_jackpot_details_0", R.layout.fragment_jackpot_details);
        layoutIdsByName.put("layout/fragment_layout_verification_complete_0", R.layout.fragment_layout_verification_complete);
        layoutIdsByName.put("layout/fragment_live_0", R.layout.fragment_live);
        layoutIdsByName.put("layout/fragment_live_matches_0", R.layout.fragment_live_matches);
        layoutIdsByName.put("layout/fragment_match_details_0", R.layout.fragment_match_details);
        layoutIdsByName.put("layout/fragment_match_details_live_0", R.layout.fragment_match_details_live);
        layoutIdsByName.put("layout/fragment_match_details_live_pip_0", R.layout.fragment_match_details_live_pip);
        layoutIdsByName.put("layout/fragment_match_details_main_0", R.layout.fragment_match_details_main);
        layoutIdsByName.put("layout/fragment_match_details_period_child_0", R.layout.fragment_match_details_period_child);
        layoutIdsByName.put("layout/fragment_match_details_tv_0", R.layout.fragment_match_details_tv);
        layoutIdsByName.put("layout/fragment_monthly_leader_board_0", R.layout.fragment_monthly_leader_board);
        layoutIdsByName.put("layout/fragment_my_bets_0", R.layout.fragment_my_bets);
        layoutIdsByName.put("layout/fragment_my_bets_child_0", R.layout.fragment_my_bets_child);
        layoutIdsByName.put("layout/fragment_my_bets_detail_0", R.layout.fragment_my_bets_detail);
        layoutIdsByName.put("layout/fragment_my_bets_filter_0", R.layout.fragment_my_bets_filter);
        layoutIdsByName.put("layout/fragment_my_profile_new_0", R.layout.fragment_my_profile_new);
        layoutIdsByName.put("layout/fragment_notification_0", R.layout.fragment_notification);
        layoutIdsByName.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
        layoutIdsByName.put("layout/fragment_notification_history_filter_0", R.layout.fragment_notification_history_filter);
        layoutIdsByName.put("layout/fragment_online_deposit_choose_card_0", R.layout.fragment_online_deposit_choose_card);
        layoutIdsByName.put("layout/fragment_online_deposit_payment_0", R.layout.fragment_online_deposit_payment);
        layoutIdsByName.put("layout/fragment_online_withdrawal_payment_0", R.layout.fragment_online_withdrawal_payment);
        layoutIdsByName.put("layout/fragment_partner_withdrawal_payment_0", R.layout.fragment_partner_withdrawal_payment);
        layoutIdsByName.put("layout/fragment_password_change_complete_0", R.layout.fragment_password_change_complete);
        layoutIdsByName.put("layout/fragment_password_recovery_mobile_0", R.layout.fragment_password_recovery_mobile);
        layoutIdsByName.put("layout/fragment_password_reset_confirm_password_0", R.layout.fragment_password_reset_confirm_password);
        layoutIdsByName.put("layout/fragment_profile_0", R.layout.fragment_profile);
        layoutIdsByName.put("layout/fragment_quick_sign_in_0", R.layout.fragment_quick_sign_in);
        layoutIdsByName.put("layout/fragment_recover_username_0", R.layout.fragment_recover_username);
        layoutIdsByName.put("layout/fragment_recover_username_success_0", R.layout.fragment_recover_username_success);
        layoutIdsByName.put("layout/fragment_registration_0", R.layout.fragment_registration);
        layoutIdsByName.put("layout/fragment_registration_complete_0", R.layout.fragment_registration_complete);
        layoutIdsByName.put("layout/fragment_registration_create_password_0", R.layout.fragment_registration_create_password);
        layoutIdsByName.put("layout/fragment_registration_email_dob_0", R.layout.fragment_registration_email_dob);
        layoutIdsByName.put("layout/fragment_registration_phone_0", R.layout.fragment_registration_phone);
        layoutIdsByName.put("layout/fragment_responsible_games_0", R.layout.fragment_responsible_games);
        layoutIdsByName.put("layout/fragment_results_0", R.layout.fragment_results);
        layoutIdsByName.put("layout/fragment_results_filter_0", R.layout.fragment_results_filter);
        layoutIdsByName.put("layout/fragment_results_filter_param_list_0", R.layout.fragment_results_filter_param_list);
        layoutIdsByName.put("layout/fragment_search_0", R.layout.fragment_search);
        layoutIdsByName.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
        layoutIdsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
        layoutIdsByName.put("layout/fragment_settings_favorite_bets_0", R.layout.fragment_settings_favorite_bets);
        layoutIdsByName.put("layout/fragment_settings_list_0", R.layout.fragment_settings_list);
        layoutIdsByName.put("layout/fragment_settings_quick_bet_0", R.layout.fragment_settings_quick_bet);
        layoutIdsByName.put("layout/fragment_sport_and_roll_0", R.layout.fragment_sport_and_roll);
        layoutIdsByName.put("layout/fragment_sport_championships_0", R.layout.fragment_sport_championships);
        layoutIdsByName.put("layout/fragment_sport_matches_0", R.layout.fragment_sport_matches);
        layoutIdsByName.put("layout/fragment_sport_tournament_0", R.layout.fragment_sport_tournament);
        layoutIdsByName.put("layout/fragment_sport_tournament_leaderboard_0", R.layout.fragment_sport_tournament_leaderboard);
        layoutIdsByName.put("layout/fragment_sport_tournament_main_0", R.layout.fragment_sport_tournament_main);
        layoutIdsByName.put("layout/fragment_sport_tournament_rebuy_0", R.layout.fragment_sport_tournament_rebuy);
        layoutIdsByName.put("layout/fragment_sport_tournament_result_0", R.layout.fragment_sport_tournament_result);
        layoutIdsByName.put("layout/fragment_sport_tournament_result_details_0", R.layout.fragment_sport_tournament_result_details);
        layoutIdsByName.put("layout/fragment_sports_0", R.layout.fragment_sports);
        layoutIdsByName.put("layout/fragment_super_tip_matches_0", R.layout.fragment_super_tip_matches);
        layoutIdsByName.put("layout/fragment_super_toto_draw_details_0", R.layout.fragment_super_toto_draw_details);
        layoutIdsByName.put("layout/fragment_super_toto_draws_0", R.layout.fragment_super_toto_draws);
        layoutIdsByName.put("layout/fragment_super_toto_period_list_0", R.layout.fragment_super_toto_period_list);
        layoutIdsByName.put("layout/fragment_tournament_animation_0", R.layout.fragment_tournament_animation);
        layoutIdsByName.put("layout/fragment_tournament_filter_list_0", R.layout.fragment_tournament_filter_list);
        layoutIdsByName.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
        layoutIdsByName.put("layout/fragment_transactions_filter_0", R.layout.fragment_transactions_filter);
        layoutIdsByName.put("layout/fragment_transfer_agreement_0", R.layout.fragment_transfer_agreement);
        layoutIdsByName.put("layout/fragment_transfer_casino_transaction_history_0", R.layout.fragment_transfer_casino_transaction_history);
        layoutIdsByName.put("layout/fragment_transfer_to_casino_0", R.layout.fragment_transfer_to_casino);
        layoutIdsByName.put("layout/fragment_transfer_to_casino_filter_0", R.layout.fragment_transfer_to_casino_filter);
        layoutIdsByName.put("layout/fragment_transfer_to_casino_parent_0", R.layout.fragment_transfer_to_casino_parent);
        layoutIdsByName.put("layout/fragment_transfer_to_friend_0", R.layout.fragment_transfer_to_friend);
        layoutIdsByName.put("layout/fragment_transfer_to_friend_from_0", R.layout.fragment_transfer_to_friend_from);
        layoutIdsByName.put("layout/fragment_upload_documents_0", R.layout.fragment_upload_documents);
        layoutIdsByName.put("layout/fragment_verification_0", R.layout.fragment_verification);
        layoutIdsByName.put("layout/fragment_verify_0", R.layout.fragment_verify);
        layoutIdsByName.put("layout/fragment_verify_mobile_only_0", R.layout.fragment_verify_mobile_only);
        layoutIdsByName.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
        layoutIdsByName.put("layout/fragment_withdrawal_filter_0", R.layout.fragment_withdrawal_filter);
        layoutIdsByName.put("layout/fragment_withdrawal_history_0", R.layout.fragment_withdrawal_history);
        layoutIdsByName.put("layout/fragment_withdrawal_partner_choose_card_number_0", R.layout.fragment_withdrawal_partner_choose_card_number);
        layoutIdsByName.put("layout/fragment_world_cup_conditions_0", R.layout.fragment_world_cup_conditions);
        layoutIdsByName.put("layout/fragment_world_cup_group_matches_0", R.layout.fragment_world_cup_group_matches);
        layoutIdsByName.put("layout/fragment_world_cup_leaderboard_0", R.layout.fragment_world_cup_leaderboard);
        layoutIdsByName.put("layout/fragment_world_cup_main_0", R.layout.fragment_world_cup_main);
        layoutIdsByName.put("layout/fragment_world_cup_rules_0", R.layout.fragment_world_cup_rules);
        layoutIdsByName.put("layout/fragment_world_cup_standings_0", R.layout.fragment_world_cup_standings);
        layoutIdsByName.put("layout/image_item_logo_0", R.layout.image_item_logo);
        layoutIdsByName.put("layout/item_about_app_row_0", R.layout.item_about_app_row);
        layoutIdsByName.put("layout/item_animation_match_0", R.layout.item_animation_match);
        layoutIdsByName.put("layout/item_bank_account_history_0", R.layout.item_bank_account_history);
        layoutIdsByName.put("layout/item_bet_race_championships_0", R.layout.item_bet_race_championships);
        layoutIdsByName.put("layout/item_bet_race_leaderboard_winner_0", R.layout.item_bet_race_leaderboard_winner);
        layoutIdsByName.put("layout/item_bet_race_leagues_0", R.layout.item_bet_race_leagues);
        layoutIdsByName.put("layout/item_bet_race_one_winner_0", R.layout.item_bet_race_one_winner);
        layoutIdsByName.put("layout/item_bet_race_sports_0", R.layout.item_bet_race_sports);
        layoutIdsByName.put("layout/item_bet_race_tournament_footer_0", R.layout.item_bet_race_tournament_footer);
        layoutIdsByName.put("layout/item_bet_race_tournament_header_0", R.layout.item_bet_race_tournament_header);
        layoutIdsByName.put("layout/item_bet_race_winnings_0", R.layout.item_bet_race_winnings);
        layoutIdsByName.put("layout/item_bet_slip_match_anim_0", R.layout.item_bet_slip_match_anim);
        layoutIdsByName.put("layout/item_bet_type_0", R.layout.item_bet_type);
        layoutIdsByName.put("layout/item_jalvedor_match_0", R.layout.item_jalvedor_match);
        layoutIdsByName.put("layout/item_jalvedor_match_singl_0", R.layout.item_jalvedor_match_singl);
        layoutIdsByName.put("layout/item_bonus_0", R.layout.item_bonus);
        layoutIdsByName.put("layout/item_calendar_0", R.layout.item_calendar);
        layoutIdsByName.put("layout/item_championship_sports_0", R.layout.item_championship_sports);
        layoutIdsByName.put("layout/item_cheque_redact_add_0", R.layout.item_cheque_redact_add);
        layoutIdsByName.put("layout/item_cheque_redact_match_0", R.layout.item_cheque_redact_match);
        // reduct here matches R.layout.item_cheque_reduct_replace and the literal of case 180. The
        // neighbouring keys use redact, and each key must follow its own layout name.
        layoutIdsByName.put("layout/item_cheque_reduct_replace_0", R.layout.item_cheque_reduct_replace);
        layoutIdsByName.put("layout/item_choose_deposit_item_0", R.layout.item_choose_deposit_item);
        layoutIdsByName.put("layout/item_city_list_0", R.layout.item_city_list);
        layoutIdsByName.put("layout/item_deposit_0", R.layout.item_deposit);
        layoutIdsByName.put("layout/item_deposit_arca_card_number_0", R.layout.item_deposit_arca_card_number);
        layoutIdsByName.put("layout/item_deposit_history_0", R.layout.item_deposit_history);
        layoutIdsByName.put("layout/item_detail_order_child_0", R.layout.item_detail_order_child);
        layoutIdsByName.put("layout/item_detail_order_group_0", R.layout.item_detail_order_group);
        layoutIdsByName.put("layout/item_detail_order_total_0", R.layout.item_detail_order_total);
        layoutIdsByName.put("layout/item_document_status_header_row_0", R.layout.item_document_status_header_row);
        layoutIdsByName.put("layout/item_favorite_match_0", R.layout.item_favorite_match);
        layoutIdsByName.put("layout/item_favorites_sport_0", R.layout.item_favorites_sport);
        layoutIdsByName.put("layout/item_friend_to_friend_history_0", R.layout.item_friend_to_friend_history);
        layoutIdsByName.put("layout/item_home_main_pager_view_holder_0", R.layout.item_home_main_pager_view_holder);
        layoutIdsByName.put("layout/item_home_top_match_navigator_0", R.layout.item_home_top_match_navigator);
        layoutIdsByName.put("layout/item_jackpot_0", R.layout.item_jackpot);
        layoutIdsByName.put("layout/item_jackpot_details_0", R.layout.item_jackpot_details);
        layoutIdsByName.put("layout/item_jackpot_details_win_0", R.layout.item_jackpot_details_win);
        layoutIdsByName.put("layout/item_live_championship_0", R.layout.item_live_championship);
        layoutIdsByName.put("layout/item_live_match_0", R.layout.item_live_match);
        layoutIdsByName.put("layout/item_market_0", R.layout.item_market);
        layoutIdsByName.put("layout/item_match_detail_market_0", R.layout.item_match_detail_market);
        layoutIdsByName.put("layout/item_match_detail_scores_0", R.layout.item_match_detail_scores);
        layoutIdsByName.put("layout/item_match_detail_stakes_0", R.layout.item_match_detail_stakes);
        layoutIdsByName.put("layout/item_match_details_factor_0", R.layout.item_match_details_factor);
        layoutIdsByName.put("layout/item_match_tournament_name_0", R.layout.item_match_tournament_name);
        layoutIdsByName.put("layout/item_my_bet_order_0", R.layout.item_my_bet_order);
        layoutIdsByName.put("layout/item_my_profile_0", R.layout.item_my_profile);
        layoutIdsByName.put("layout/item_notification_0", R.layout.item_notification);
        layoutIdsByName.put("layout/item_online_deposit_interkassa_name_0", R.layout.item_online_deposit_interkassa_name);
        layoutIdsByName.put("layout/item_order_partial_cashout_history_0", R.layout.item_order_partial_cashout_history);
        layoutIdsByName.put("layout/item_partial_cashout_history_0", R.layout.item_partial_cashout_history);
        layoutIdsByName.put("layout/item_partial_cashout_history_overall_0", R.layout.item_partial_cashout_history_overall);
        layoutIdsByName.put("layout/item_participation_warning_0", R.layout.item_participation_warning);
        layoutIdsByName.put("layout/item_registration_country_name_0", R.layout.item_registration_country_name);
        layoutIdsByName.put("layout/item_result_match_0", R.layout.item_result_match);
        layoutIdsByName.put("layout/item_results_filter_param_0", R.layout.item_results_filter_param);
        layoutIdsByName.put("layout/item_results_tournament_name_0", R.layout.item_results_tournament_name);
        layoutIdsByName.put("layout/item_settings_0", R.layout.item_settings);
        layoutIdsByName.put("layout/item_share_bet_0", R.layout.item_share_bet);
        layoutIdsByName.put("layout/item_sport_0", R.layout.item_sport);
        layoutIdsByName.put("layout/item_sport_match_0", R.layout.item_sport_match);
        layoutIdsByName.put("layout/item_sport_multibet_match_0", R.layout.item_sport_multibet_match);
        layoutIdsByName.put("layout/item_sport_name_0", R.layout.item_sport_name);
        layoutIdsByName.put("layout/item_sport_tournament_0", R.layout.item_sport_tournament);
        layoutIdsByName.put("layout/item_streaming_game_0", R.layout.item_streaming_game);
        layoutIdsByName.put("layout/item_sub_settings_list_0", R.layout.item_sub_settings_list);
        layoutIdsByName.put("layout/item_super_toto_draw_0", R.layout.item_super_toto_draw);
        layoutIdsByName.put("layout/item_super_toto_draw_detail_0", R.layout.item_super_toto_draw_detail);
        layoutIdsByName.put("layout/item_super_toto_season_0", R.layout.item_super_toto_season);
        layoutIdsByName.put("layout/item_top_leagues_0", R.layout.item_top_leagues);
        layoutIdsByName.put("layout/item_top_live_0", R.layout.item_top_live);
        layoutIdsByName.put("layout/item_tournament_main_current_0", R.layout.item_tournament_main_current);
        layoutIdsByName.put("layout/item_tournament_main_upcoming_0", R.layout.item_tournament_main_upcoming);
        layoutIdsByName.put("layout/item_tournament_result_0", R.layout.item_tournament_result);
        // tournamnt matches R.layout.item_tournamnt_filter and the literal in the
        // LAYOUT_ITEMTOURNAMNTFILTER case.
        layoutIdsByName.put("layout/item_tournamnt_filter_0", R.layout.item_tournamnt_filter);
        layoutIdsByName.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
        layoutIdsByName.put("layout/item_updates_after_app_row_0", R.layout.item_updates_after_app_row);
        layoutIdsByName.put("layout/item_upload_document_status_0", R.layout.item_upload_document_status);
        layoutIdsByName.put("layout/item_withdrawal_0", R.layout.item_withdrawal);
        layoutIdsByName.put("layout/item_withdrawal_bet_shop_list_0", R.layout.item_withdrawal_bet_shop_list);
        layoutIdsByName.put("layout/item_withdrawal_card_number_0", R.layout.item_withdrawal_card_number);
        layoutIdsByName.put("layout/item_withdrawal_history_0", R.layout.item_withdrawal_history);
        layoutIdsByName.put("layout/item_withdrawal_partner_choose_card_number_0", R.layout.item_withdrawal_partner_choose_card_number);
        layoutIdsByName.put("layout/item_world_cup_banner_0", R.layout.item_world_cup_banner);
        layoutIdsByName.put("layout/item_world_cup_condition_0", R.layout.item_world_cup_condition);
        layoutIdsByName.put("layout/item_world_cup_condition_prize_0", R.layout.item_world_cup_condition_prize);
        layoutIdsByName.put("layout/item_world_cup_group_0", R.layout.item_world_cup_group);
        layoutIdsByName.put("layout/item_world_cup_leaderboard_0", R.layout.item_world_cup_leaderboard);
        layoutIdsByName.put("layout/item_world_cup_match_0", R.layout.item_world_cup_match);
        layoutIdsByName.put("layout/item_world_cup_match_day_0", R.layout.item_world_cup_match_day);
        layoutIdsByName.put("layout/item_world_cup_standing_row_0", R.layout.item_world_cup_standing_row);
        layoutIdsByName.put("layout/item_world_cup_standings_0", R.layout.item_world_cup_standings);
        layoutIdsByName.put("layout/item_world_cup_standings_country_0", R.layout.item_world_cup_standings_country);
        layoutIdsByName.put("layout/item_world_cup_standings_header_0", R.layout.item_world_cup_standings_header);
        layoutIdsByName.put("layout/item_world_cup_standings_results_0", R.layout.item_world_cup_standings_results);
        layoutIdsByName.put("layout/jackpot_number_view_0", R.layout.jackpot_number_view);
        layoutIdsByName.put("layout/jackpot_win_dialog_0", R.layout.jackpot_win_dialog);
        layoutIdsByName.put("layout/layout_bet_race_count_down_0", R.layout.layout_bet_race_count_down);
        layoutIdsByName.put("layout/layout_bet_race_prize_view_0", R.layout.layout_bet_race_prize_view);
        layoutIdsByName.put("layout/layout_bet_race_time_0", R.layout.layout_bet_race_time);
        layoutIdsByName.put("layout/layout_bet_slip_animation_0", R.layout.layout_bet_slip_animation);
        layoutIdsByName.put("layout/layout_jalvedor_bet_success_0", R.layout.layout_jalvedor_bet_success);
        layoutIdsByName.put("layout/layout_jalvedor_bottom_side_0", R.layout.layout_jalvedor_bottom_side);
        layoutIdsByName.put("layout/layout_jalvedor_check_remove_buttons_0", R.layout.layout_jalvedor_check_remove_buttons);
        layoutIdsByName.put("layout/layout_jalvedor_empty_0", R.layout.layout_jalvedor_empty);
        layoutIdsByName.put("layout/layout_jalvedor_favorite_bets_buttons_0", R.layout.layout_jalvedor_favorite_bets_buttons);
        layoutIdsByName.put("layout/layout_jalvedor_total_odds_0", R.layout.layout_jalvedor_total_odds);
        layoutIdsByName.put("layout/layout_choose_card_0", R.layout.layout_choose_card);
        layoutIdsByName.put("layout/layout_connectivity_change_0", R.layout.layout_connectivity_change);
        layoutIdsByName.put("layout/layout_custom_snackbar_0", R.layout.layout_custom_snackbar);
        layoutIdsByName.put("layout/layout_esport_live_streaming_0", R.layout.layout_esport_live_streaming);
        layoutIdsByName.put("layout/layout_favorite_animation_new_0", R.layout.layout_favorite_animation_new);
        layoutIdsByName.put("layout/layout_guest_mode_0", R.layout.layout_guest_mode);
        layoutIdsByName.put("layout/layout_home_announce_0", R.layout.layout_home_announce);
        layoutIdsByName.put("layout/layout_home_euro_0", R.layout.layout_home_euro);
        layoutIdsByName.put("layout/layout_home_euro_time_0", R.layout.layout_home_euro_time);
        layoutIdsByName.put("layout/layout_home_jackpot_0", R.layout.layout_home_jackpot);
        layoutIdsByName.put("layout/layout_home_multi_bet_0", R.layout.layout_home_multi_bet);
        layoutIdsByName.put("layout/layout_home_multi_bet_header_0", R.layout.layout_home_multi_bet_header);
        layoutIdsByName.put("layout/layout_home_nav_team_names_0", R.layout.layout_home_nav_team_names);
        layoutIdsByName.put("layout/layout_home_top_five_0", R.layout.layout_home_top_five);
        layoutIdsByName.put("layout/layout_home_top_sport_0", R.layout.layout_home_top_sport);
        layoutIdsByName.put("layout/layout_home_top_sport_child_0", R.layout.layout_home_top_sport_child);
        layoutIdsByName.put("layout/layout_home_top_sport_tab_0", R.layout.layout_home_top_sport_tab);
        layoutIdsByName.put("layout/layout_home_world_cup_0", R.layout.layout_home_world_cup);
        layoutIdsByName.put("layout/layout_home_world_cup_time_0", R.layout.layout_home_world_cup_time);
        layoutIdsByName.put("layout/layout_idram_choose_card_0", R.layout.layout_idram_choose_card);
        layoutIdsByName.put("layout/layout_input_0", R.layout.layout_input);
        layoutIdsByName.put("layout/layout_item_bonus_header_row_0", R.layout.layout_item_bonus_header_row);
        layoutIdsByName.put("layout/layout_item_friend_to_friend_header_row_0", R.layout.layout_item_friend_to_friend_header_row);
        layoutIdsByName.put("layout/layout_item_header_row_0", R.layout.layout_item_header_row);
        layoutIdsByName.put("layout/layout_item_my_bets_header_row_0", R.layout.layout_item_my_bets_header_row);
        layoutIdsByName.put("layout/layout_jackpot_view_0", R.layout.layout_jackpot_view);
        layoutIdsByName.put("layout/layout_leader_board_item_info_0", R.layout.layout_leader_board_item_info);
        layoutIdsByName.put("layout/layout_leader_board_list_item_0", R.layout.layout_leader_board_list_item);
        layoutIdsByName.put("layout/layout_live_detail_team_info_0", R.layout.layout_live_detail_team_info);
        layoutIdsByName.put("layout/layout_live_info_overlay_view_0", R.layout.layout_live_info_overlay_view);
        layoutIdsByName.put("layout/layout_live_info_web_view_toolbar_0", R.layout.layout_live_info_web_view_toolbar);
        layoutIdsByName.put("layout/layout_live_info_web_view_toolbar_pip_0", R.layout.layout_live_info_web_view_toolbar_pip);
        layoutIdsByName.put("layout/layout_live_score_text_0", R.layout.layout_live_score_text);
        layoutIdsByName.put("layout/layout_login_0", R.layout.layout_login);
        layoutIdsByName.put("layout/layout_main_authentication_0", R.layout.layout_main_authentication);
        layoutIdsByName.put("layout/layout_match_live_updates_0", R.layout.layout_match_live_updates);
        layoutIdsByName.put("layout/layout_match_live_updates_new_0", R.layout.layout_match_live_updates_new);
        layoutIdsByName.put("layout/layout_menu_action_0", R.layout.layout_menu_action);
        layoutIdsByName.put("layout/layout_menu_items_web_page_0", R.layout.layout_menu_items_web_page);
        layoutIdsByName.put("layout/layout_no_favorites_0", R.layout.layout_no_favorites);
        layoutIdsByName.put("layout/layout_participation_warning_dialog_0", R.layout.layout_participation_warning_dialog);
        layoutIdsByName.put("layout/layout_pip_mode_placeholder_0", R.layout.layout_pip_mode_placeholder);
        layoutIdsByName.put("layout/layout_quick_bet_match_0", R.layout.layout_quick_bet_match);
        layoutIdsByName.put("layout/layout_range_calendar_frame_0", R.layout.layout_range_calendar_frame);
        layoutIdsByName.put("layout/layout_red_card_details_0", R.layout.layout_red_card_details);
        layoutIdsByName.put("layout/layout_responsible_gaming_data_0", R.layout.layout_responsible_gaming_data);
        layoutIdsByName.put("layout/layout_seeker_thumb_0", R.layout.layout_seeker_thumb);
        layoutIdsByName.put("layout/layout_share_bet_0", R.layout.layout_share_bet);
        // The layout-fa folder key maps to the same R.layout.layout_skeleton as the next line.
        // getLayoutId returns that single id for both keys, so it cannot tell the folders apart;
        // only the tag check in case 316 of createLayoutBindingsPart6 can.
        layoutIdsByName.put("layout-fa/layout_skeleton_0", R.layout.layout_skeleton);
        // Two different key strings with the same value are separate entries in a HashMap.
        // Removing either key would make getLayoutId return 0 for views tagged with that string.
        layoutIdsByName.put("layout/layout_skeleton_0", R.layout.layout_skeleton);
        layoutIdsByName.put("layout/layout_splash_0", R.layout.layout_splash);
        layoutIdsByName.put("layout/layout_tax_info_0", R.layout.layout_tax_info);
        layoutIdsByName.put("layout/layout_tax_values_0", R.layout.layout_tax_values);
        layoutIdsByName.put("layout/layout_team_name_0", R.layout.layout_team_name);
        layoutIdsByName.put("layout/layout_terms_and_condition_checkbox_0", R.layout.layout_terms_and_condition_checkbox);
        layoutIdsByName.put("layout/layout_third_web_page_0", R.layout.layout_third_web_page);
        layoutIdsByName.put("layout/layout_top_sport_section_0", R.layout.layout_top_sport_section);
        layoutIdsByName.put("layout/layout_transfer_0", R.layout.layout_transfer);
        layoutIdsByName.put("layout/layout_withdraw_arca_0", R.layout.layout_withdraw_arca);
        layoutIdsByName.put("layout/layout_withdraw_bank_transfer_0", R.layout.layout_withdraw_bank_transfer);
        layoutIdsByName.put("layout/layout_withdraw_easy_terminal_0", R.layout.layout_withdraw_easy_terminal);
        layoutIdsByName.put("layout/layout_withdraw_easywallet_0", R.layout.layout_withdraw_easywallet);
        layoutIdsByName.put("layout/layout_withdraw_general_0", R.layout.layout_withdraw_general);
        layoutIdsByName.put("layout/layout_withdraw_hay_post_0", R.layout.layout_withdraw_hay_post);
        layoutIdsByName.put("layout/layout_withdraw_idram_0", R.layout.layout_withdraw_idram);
        layoutIdsByName.put("layout/layout_withdraw_telcell_0", R.layout.layout_withdraw_telcell);
        layoutIdsByName.put("layout/left_drawer_header_layout_0", R.layout.left_drawer_header_layout);
        layoutIdsByName.put("layout/live_tv_player_view_0", R.layout.live_tv_player_view);
        layoutIdsByName.put("layout/pop_up_new_updates_after_app_0", R.layout.pop_up_new_updates_after_app);
        layoutIdsByName.put("layout/tab_history_badge_0", R.layout.tab_history_badge);
        layoutIdsByName.put("layout/text_result_0", R.layout.text_result);
        layoutIdsByName.put("layout/toolbar_0", R.layout.toolbar);
        layoutIdsByName.put("layout/toolbar_bet_race_0", R.layout.toolbar_bet_race);
        layoutIdsByName.put("layout/toolbar_jalvedor_0", R.layout.toolbar_jalvedor);
        layoutIdsByName.put("layout/toolbar_bonus_0", R.layout.toolbar_bonus);
        layoutIdsByName.put("layout/toolbar_cheque_redact_0", R.layout.toolbar_cheque_redact);
        layoutIdsByName.put("layout/toolbar_cheque_redact_events_0", R.layout.toolbar_cheque_redact_events);
        layoutIdsByName.put("layout/toolbar_events_0", R.layout.toolbar_events);
        layoutIdsByName.put("layout/toolbar_internal_0", R.layout.toolbar_internal);
        layoutIdsByName.put("layout/toolbar_main_0", R.layout.toolbar_main);
        layoutIdsByName.put("layout/toolbar_sport_tournament_0", R.layout.toolbar_sport_tournament);
        layoutIdsByName.put("layout/view_balance_0", R.layout.view_balance);
        layoutIdsByName.put("layout/view_button_favorite_bet_0", R.layout.view_button_favorite_bet);
        layoutIdsByName.put("layout/view_input_text_dark_0", R.layout.view_input_text_dark);
        layoutIdsByName.put("layout/view_label_dark_0", R.layout.view_label_dark);
        layoutIdsByName.put("layout/view_label_light_0", R.layout.view_label_light);
        layoutIdsByName.put("layout/view_label_light_medium_0", R.layout.view_label_light_medium);
        layoutIdsByName.put("layout/view_login_text_0", R.layout.view_login_text);
        layoutIdsByName.put("layout/view_market_text_0", R.layout.view_market_text);
        layoutIdsByName.put("layout/view_match_odd_0", R.layout.view_match_odd);
        layoutIdsByName.put("layout/view_match_team_name_0", R.layout.view_match_team_name);
        layoutIdsByName.put("layout/view_my_bet_details_row_0", R.layout.view_my_bet_details_row);
        layoutIdsByName.put("layout/view_my_bet_details_row_cheque_redact_status_0", R.layout.view_my_bet_details_row_cheque_redact_status);
        layoutIdsByName.put("layout/view_my_bonus_details_row_0", R.layout.view_my_bonus_details_row);
        layoutIdsByName.put("layout/view_my_deposit_details_row_0", R.layout.view_my_deposit_details_row);
        layoutIdsByName.put("layout/view_my_transaction_details_row_0", R.layout.view_my_transaction_details_row);
        layoutIdsByName.put("layout/view_online_chat_0", R.layout.view_online_chat);
        layoutIdsByName.put("layout/view_spinner_dark_0", R.layout.view_spinner_dark);
        layoutIdsByName.put("layout/view_switch_dark_0", R.layout.view_switch_dark);
        layoutIdsByName.put("layout/view_switch_light_0", R.layout.view_switch_light);
        layoutIdsByName.put("layout/view_tax_info_0", R.layout.view_tax_info);
        layoutIdsByName.put("layout/view_team_count_0", R.layout.view_team_count);
        layoutIdsByName.put("layout/view_title_text_0", R.layout.view_title_text);
        // pointst matches R.layout.view_tournament_rebuy_pointst and the literal in the
        // LAYOUT_VIEWTOURNAMENTREBUYPOINTST case.
        layoutIdsByName.put("layout/view_tournament_rebuy_pointst_0", R.layout.view_tournament_rebuy_pointst);
        layoutIdsByName.put("layout/view_yellow_text_with_bg_0", R.layout.view_yellow_text_with_bg);
        // This is the last entry. In the shown code nothing writes to the map after this block,
        // and getLayoutId is its only reader.
        layoutIdsByName.put("layout/withdrawal_history_badge_0", R.layout.withdrawal_history_badge);
    }
}
}
