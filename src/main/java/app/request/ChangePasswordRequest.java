/*
 * Carries a password change as four JSON string fields, keyed as in the annotations. The
 * constructor stores them as given and checks none of them, so nothing here enforces that
 * newPassword equals confirmPassword.
 */
package app.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChangePasswordRequest {

    @JsonProperty("userName")
    private final String userName;

    @JsonProperty("oldPassword")
    private final String oldPassword;

    @JsonProperty("newPassword")
    private final String newPassword;

    @JsonProperty("confirmPassword")
    private final String confirmPassword;

    public ChangePasswordRequest(String userName, String oldPassword, String newPassword, String confirmPassword) {
        this.userName = userName;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
