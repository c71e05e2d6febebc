/*
 * Shows one map entry handed over through intent extras from the list adapter: a title, a
 * description, a main image and two more images. A download button opens the entry's link in
 * whatever app handles ACTION_VIEW. Ads are set up in onCreate before the layout is set. A native
 * ad is placed in the banner_main frame in onCreate and again on every onResume.
 */
package com.cymelin.modernmodMCPE;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cymelin.modernmodMCPE.utility.AdManager;

public class DetailActivity extends AppCompatActivity {
    ImageView imageView, imageViewsatu, imageViewdua;
    TextView name,desc,link;
    int image;
    String mapname,mapdesc,maplink;
    int imagecoversatu,imagecoverdua;
    AdManager AM;
    FrameLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AdManager is created and initialised before setContentView, but the native ad call
        // needs adLayout, so it has to follow the layout inflation.
        AM = new AdManager(this);
        AM.startAppInitSDK(AM.STARTAPP_SPLASH);
        AM.adMobRequestInterstitial();
        setContentView(R.layout.activity_detail);
        adLayout = findViewById(R.id.banner_main);
        AM.adMobNative(adLayout,"small");
        imageView = findViewById(R.id.image);
        imageViewsatu = findViewById(R.id.imagesatu);
        imageViewdua = findViewById(R.id.imagedua);
        name = findViewById(R.id.name);
        desc = findViewById(R.id.role);


        // These keys mirror the adapter's putExtra calls; a missing int extra falls back to the
        // default given here, and a missing string extra yields null.
        image = getIntent().getIntExtra("image",0);
        mapname = getIntent().getStringExtra("name");
        mapdesc = getIntent().getStringExtra("role");
        maplink = getIntent().getStringExtra("link");
        imagecoversatu = getIntent().getIntExtra("imgcoversatu",4);
        imagecoverdua = getIntent().getIntExtra("imgcoverdua",5);

        name.setText(mapname);
        desc.setText(mapdesc);
        imageView.setImageResource(image);
        imageViewsatu.setImageResource(imagecoversatu);
        imageViewdua.setImageResource(imagecoverdua);

        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AM.adMobInterstitial(false);
                    openLink(maplink);
                }
        });
    }

    public void openLink(String link){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AM.adMobNative(adLayout,"small");
    }
}
