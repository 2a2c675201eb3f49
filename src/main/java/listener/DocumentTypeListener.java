package listener;

import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

/**
 * Receives the document type picked from the list.
 */
public interface DocumentTypeListener {

    void onDocumentTypeSelected(DocumentTypes selected);
}
