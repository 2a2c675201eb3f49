package x4;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

/**
 * Click on a release note row.
 */
public interface ReleaseNoteClickListener {

    void onNoteClick(ReleaseNoteData note);
}
