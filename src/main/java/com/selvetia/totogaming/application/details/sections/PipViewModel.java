/*
 * Adds one getter to the live TV view model, handing out the LiveData of events held by the
 * app-wide UpdateSignal singleton.
 */
package com.selvetia.totogaming.application.details.sections;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvetia.totogaming.application.details.sections.livetv.LiveTvViewModel;

import app.core.UpdateSignal;
import event.Event;

public class PipViewModel extends LiveTvViewModel {

    public PipViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The singleton is asked on each call; this view model keeps no reference of its own.
     */
    public LiveData<Event<Object>> getPipData() {
        return UpdateSignal.getInstance().getLiveData();
    }
}
