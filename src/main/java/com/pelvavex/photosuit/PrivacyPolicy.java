package com.pelvavex.photosuit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fashion.tattoo.name.my.photo.editor.R;

/**
 * The privacy policy, opened by the policy links of the home screen.
 */
public class PrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
