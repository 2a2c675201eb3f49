package com.selvetia.totogaming.application.main;

public interface MainActivityComponent {
    /**
     * BaseMainActivity casts its activity component to this type before calling here.
     */
    void inject(MainActivity activity);
}
