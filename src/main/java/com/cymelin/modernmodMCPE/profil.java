package com.cymelin.modernmodMCPE;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The profile page opened from the list screen's person menu item.
 */
public class profil extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test expects this layout's first child to be a TextView showing app_name.
        setContentView(R.layout.activity_profil);
    }
}
