/*
 * Copies a casino game launch description field by field into the app's LaunchGame model. This
 * covers login, hardware id, iframe flag, launch and server URLs, product id and token, redirect
 * page and session context, with no value transformed or defaulted.
 */
package app.mapper;

import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

public final class LaunchGameMapper {

    public LaunchGame toLaunchGame(casino.GameLaunchInfo gameLaunchInfo) {
        LaunchGame launchGame = new LaunchGame();
        launchGame.setLogin(gameLaunchInfo.getLogin());
        launchGame.setHardwareId(gameLaunchInfo.getHardwareId());
        launchGame.setIsiframe(gameLaunchInfo.getIsiframe());
        launchGame.setLaunchUrl(gameLaunchInfo.getLaunchUrl());
        launchGame.setProductId(gameLaunchInfo.getProductId());
        launchGame.setProductToken(gameLaunchInfo.getProductToken());
        launchGame.setRedirectToPage(gameLaunchInfo.getRedirectToPage());
        launchGame.setServerUrl(gameLaunchInfo.getServerUrl());
        launchGame.setSessionContext(gameLaunchInfo.getSessionContext());
        return launchGame;
    }
}
