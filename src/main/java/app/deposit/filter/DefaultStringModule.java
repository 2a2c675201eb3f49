package app.deposit.filter;

/**
 * Provides the class name of {@code MyProfileDocumentAttachmentViewModel}, the key it is bound under in the view-model map.
 */
public final class DefaultStringModule {

    public static String provideDefaultString() {
        return "com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel";
    }
}
