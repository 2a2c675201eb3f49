package com.selvetia.totogaming;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a small integer layout index and the view's tag string to the generated binding class for
 * that layout. Each index from 1 to 50 stands for exactly one layout, and the binding class name
 * does not always follow the layout name. Adding or renaming a layout means editing the case
 * number, the tag literal, the constructor and the error message together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding over the given view, throws when the index is known but the tag does
     * not match, and returns null when the index is unknown. The component is passed to the
     * binding constructor unchanged and is not inspected here.
     */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component,
                                                         View view, int layoutId, Object tag) {
        // The switch works on the index values 1 to 50 written below, not on resource ids. For
        // example, an index of 2 with the tag "layout/activity_main_0" gives a
        // MainActivityBinding, while an index of 51 or 0 matches no case and reaches the final
        // null.
        switch (layoutId) {
            case 1: {
                // The literal is compared through equals on the string, so a null tag never
                // matches and leads to the exception rather than a NullPointerException. The match
                // is exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new ActivityAuthenticationBinding(component, view);
                }
                // A known index with a tag that does not match is treated as an error, not as "no
                // binding", so callers see an IllegalArgumentException here and never a null. The
                // message repeats the received tag, which is the quickest way to tell which view
                // was inflated with the wrong layout.
                throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
            }
            case 2: {
                // The layout named activity_main maps to MainActivityBinding, not
                // ActivityMainBinding. Searching for a binding by its layout name alone will not
                // find this pairing.
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 3: {
                // The tag must keep the spelling "activtiy" exactly as written. It is compared
                // character by character, so changing only this literal, or only the layout name,
                // makes every inflation of this layout throw.
                if ("layout/activity_pip_live_tv_activtiy_0".equals(tag)) {
                    return new LiveTvBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pip_live_tv_activtiy is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_splash_0".equals(tag)) {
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
                // The dialog_bet_type_chooser layout is bound by BetTypeBalanceBinding. The class
                // name and the layout name are unrelated here, so both must be kept in step by
                // hand.
                if ("layout/dialog_bet_type_chooser_0".equals(tag)) {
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
                // The fragment_arca_online_deposit layout produces a DepositDetailsBinding.
                // Several deposit layouts in this switch (cases 15, 44 and 47) use binding names
                // that differ from their layout names, so check the tag, not the class name, when
                // matching them.
                if ("layout/fragment_arca_online_deposit_0".equals(tag)) {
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
                // The generic layout name fragment_bottom_sheet_item is bound to BetUpdateBinding.
                // Any other layout reusing that tag would receive this class.
                if ("layout/fragment_bottom_sheet_item_0".equals(tag)) {
                    return new BetUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_sheet_item is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_calendar_0".equals(tag)) {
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
                // The fragment_call_back layout is bound by PhoneVerificationBinding. The layout
                // name is the one that appears in the tag and in the error message.
                if ("layout/fragment_call_back_0".equals(tag)) {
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
                    return new FragmentCityListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
            }
            case 41: {
                // The fragment_country_list layout maps to CountriesBinding, while the
                // neighbouring fragment_city_list in case 40 keeps the name
                // FragmentCityListBinding.
                if ("layout/fragment_country_list_0".equals(tag)) {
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
                // The fragment_deposit_partner_payment layout maps to DepositInfoBinding, which
                // sits next to DepositBinding (case 44) and DepositDetailsBinding (case 15). All
                // three are separate classes for separate layouts.
                if ("layout/fragment_deposit_partner_payment_0".equals(tag)) {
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
                    return new FragmentDialogAnotherDeviceLoggedInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_another_device_logged_in is invalid. Received: " + tag);
            }
        }
        // Only an index that no case handles reaches this line, so null means "not a layout this
        // mapper knows". It never means "known layout with a bad tag", because that case throws
        // above.
        return null;
    }

}
