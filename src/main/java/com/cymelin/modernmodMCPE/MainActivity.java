/*
 * Main screen that lists the bundled map entries in a RecyclerView, shows a banner ad, offers a
 * menu entry to a profile screen and asks for confirmation before leaving. onCreate builds an
 * empty list, hands it to CuctomAdapter and attaches that adapter. onResume then clears the same
 * list object and refills it with fifteen hard-coded entries, and the adapter reads them through
 * its shared reference. Ads go through one AdManager created at the start of onCreate and used
 * again by onResume and the menu handler. Back presses open a dialog that either exits or sends
 * the user to the app's store page.
 */
package com.cymelin.modernmodMCPE;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelin.modernmodMCPE.utility.AdManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Typed as the raw RecyclerView.Adapter; the only place it is used is setAdapter in onCreate.
     */
    RecyclerView.Adapter adapter;
    /**
     * This is the same list instance the adapter holds. It is created once in onCreate and after
     * that only cleared and refilled, never replaced, so the adapter's reference stays valid.
     */
    List<Model> Mlist;
    AdManager AM;
    FrameLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AM has to exist before onResume and the menu handler use it; both rely on onCreate
        // having run first, which the activity lifecycle ensures.
        AM = new AdManager(this);
        AM.startAppInitSDK(AM.STARTAPP_SPLASH);
        AM.adMobRequestInterstitial();
        setContentView(R.layout.activity_main);
        // adLayout is looked up only after setContentView, because findViewById finds nothing
        // before a layout is set. The banner is loaded into it here and again on every onResume.
        adLayout = findViewById(R.id.banner_main);
        AM.adMobBanner(adLayout,"SMART_BANNER");

        // Starts empty; the entries are added in onResume, which the lifecycle always runs after
        // onCreate.
        Mlist = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler);
        // Tells the RecyclerView that changes to its content don't change its own size, so it can
        // skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The application context is passed, so the adapter's AdManager and its getResources calls
        // use that context. Row taps start DetailActivity from the row view's own context instead.
        adapter = new CuctomAdapter(Mlist,getApplicationContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after coming back from DetailActivity
        // or the profile screen, so the banner is loaded again each time.
        AM.adMobBanner(adLayout,"SMART_BANNER");

        // The list is rebuilt on every resume, so drop the previous entries first
        Mlist.clear();

        // Each Model is built from a list drawable, a title, a description, a download link and
        // two more drawable ids. The adapter shows the first three in the row and forwards all of
        // them to DetailActivity.
        Mlist.add(new Model(R.drawable.satu, "Elmsville: A Modern City (Roleplay) [Creation]", "Elmsville is a small, modern city which is mainly meant for roleplaying. Everything is interactive, from the showers (which actually work) to the garage doors and shops. Thousands of commands and redstone contraptions have been implemented into the map in order to make the experience great. It’s perfect to use for role-play!\n" +
                "\n" +
                "Unfortunately, this world takes up a lot of data because of all of the commands, so players with low-end devices may experience several bugs or extreme lag. There is currently nothing that can be done about this.\n" +
                "\n" +
                "Note: To all players who have downloaded Elmsville before, the money system has changed! Now, money is shown in your XP bar. This is because, with physical money, players were able to buy things which they shouldn’t have been able to. If you have questions, visit the Information Center.","https://www.mediafire.com/file/kdej079xgy0d385/Elmsville.zip/file", R.drawable.satu_desc,R.drawable.dua_desc));

        // This link keeps percent-encoded characters such as %28. Uri.parse in
        // DetailActivity.openLink keeps them as written, so the encoding must already be in the
        // string.
        Mlist.add(new Model(R.drawable.dua, "NXUS City – Modern Architecture Series (19 Buildings!) [Creation]", "The map includes 16 modern architecture buildings. Each and every building is highly unique with its own colors, shapes and interior designs. If you are interested in a short summary of the map then here you go: the experience of testing this map was literally jaw-dropping. There are loads of city maps for Minecraft Pocket Edition but few times are the focus on the design of the buildings. In this map have the creator gone far and beyond and delivered one of the most epic modern builds there is for Minecraft PE."
                , "https://www.mediafire.com/file/n4m7zlhjdkb2ycb/The_MAS_%28Market_Square_Update%29.zip/file", R.drawable.tiga_desc, R.drawable.empat_desc));

        // Adjacent string literals joined with + form a constant expression in Java, so splitting
        // the text across lines costs nothing at run time.
        Mlist.add(new Model(R.drawable.tiga, "Evercity", "This is Evercity. A map made by Brannoc and Feldwyn. It a city map with buildings, skyscrapers, A modern House area, an airport, a container port, and some other cool stuff. \n" +
                "This map has a lot of features. It has some really nice train tracks and sone really cool roads around the whole world. It has 4 cities and a big forest area. It also has a farmland with fields and small roads."
                , "https://www.mediafire.com/file/gixgbxgfepq2aqq/world-4.zip/file",R.drawable.lima_desc,R.drawable.enam_desc));

        // This link ends in .mcworld while most others end in .zip; the app only hands the link to
        // a viewing app and never checks what kind of file it points to.
        Mlist.add(new Model(R.drawable.empat, "Megacity map", "Many of us are very fond of traveling. And that’s fine, because that’s how we expand our horizons. If at this stage you for some reason do not have the opportunity to go to distant destinations, the Megacity map will help you. She will throw you into the most beautiful place. Beautiful and can not imagine. In general, it really will be the best city in which you have been.\n" + "\n" +
                "What to look in Megacity\n" +
                "Well, now a little bit about looking into Megacity, and what kind of city it is. You find yourself in a very beautiful village in Minecraft PE. It will be especially beautiful at night, because all buildings are equipped with a modern lighting system. In short, there are many beautiful flashlights. And at night it resembles a real work of art in MCPE. And in this city there are a lot of skyscrapers and other structures that you obviously want to visit. Strangely enough, but the construction of this city on Maynkraft Pocket Edication is not over yet."
                , "https://www.mediafire.com/file/o51wlrzhf0xy5m0/megacity.mcworld/file", R.drawable.tujuh_desc, R.drawable.delapan_desc));

        // Insertion order is display order: this is the fifth add, so the entry is bound at
        // position 4.
        Mlist.add(new Model(R.drawable.lima, "Pleionia City","Pleionia is a city created by Jordan Vale and builders. It is an ongoing city project in Minecraft that will eventually become a modern city with original architecture and designs."
                , "https://www.mediafire.com/file/jslqdnwosgi2k9w/Pleionia_.mcworld/file", R.drawable.sembilan_desc, R.drawable.sepuluh_desc));

        Mlist.add(new Model(R.drawable.enam, "San Diego City [Creation]", "San Diego City is a beautiful and modern city with amazing skyscrapers, stadiums, shops and much more to explore. Some textures have been added to this world to make it more modern and create a more pleasant feeling. Enter and explore this modern city today! More updates are coming soon!"
                , "https://www.mediafire.com/file/cth8ut6deo7g38d/sandiegocity.zip/file", R.drawable.sebelas_desc, R.drawable.duabelas_desc));

        Mlist.add(new Model(R.drawable.tujuh, "City of Concorde [Creation]", "This city map is a sequel to the Republic of Newland / Ceylon City series. It was built in an old world type (255×255 blocks). The main focus of this project is to create a city that is on-par with many modern-day Minecraft cities, whilst bringing a world with a lag and file size to a minimum. It’s perfect in that sense for low-end devices who want to enjoy a cool city but can’t handle the size of certain cities."
                , "https://www.mediafire.com/file/c7hez92zg3vggok/newnewland.zip/file", R.drawable.tigabelas_desc, R.drawable.empatbelas_desc));

        Mlist.add(new Model(R.drawable.delapan, "Avrin City (The Tomorrowland, Republic of Avrin) [Creation]", "Avrin City includes one big city with several huge skyscrapers and other modern buildings which are fun exploring. It’s still very much a work in progress as there are many open and undeveloped areas, but hopefully those will be populated soon as well. This reason for this update is to adhere to the on-going National Referendum for the 2017 Constitution to be ratified. If you like cities, then Avrin Country has it all!"
                , "https://www.mediafire.com/file/ld28a1015v9z2uh/Avrin_city.zip/file", R.drawable.limabelas_desc, R.drawable.enambelas_desc));

        Mlist.add(new Model(R.drawable.sembilan, "NXUS Modern Architecture Series [Creation]", "NXUS Modern Architecture Series is one of the most detailed and realistic modern creations which is being built specifically for Minecraft Bedrock Edition. The project started several years ago and has since then grown into an amazingly detailed city consisting of skyscrapers, office buildings, a huge science center, embassies and a fully working metro system. It’s an endless source of inspiration and a mind-blowing city to explore."
                , "https://www.mediafire.com/file/gunlsu46c60qir0/nxus-hub.zip/file", R.drawable.tujuhbelas_desc, R.drawable.delapanbelas_desc));

        // Pairs of "\n" in a description leave a blank line between paragraphs in both the row and
        // the detail TextViews.
        Mlist.add(new Model(R.drawable.sepuluh, "Modern Hotel [Creation]", "This creation consists of a big, luxurious hotel in an exotic environment with palm trees and swimming pools. As it’s a ported map the surrounding area is just flat landscapes but it acts as a nice place to continue building a big city.\n" +
                "\n" +
                "It’s especially the exterior that makes the build feel modern and luxurious. As soon we got inside the building everything felt a bit crowded. But if you are looking to get inspiration for your own modern builds then this map can definitely be helpful."
                , "https://www.mediafire.com/file/kdkpow3ex4rvrfc/AdminCreative.zip/file", R.drawable.sembilanbelas_desc, R.drawable.duapuluh_desc));

        Mlist.add(new Model(R.drawable.sebelas, "StrillFord City [Creation]", "StrillFord City is a modern city in the early stages of development. So far two parts of the city have been created where one is housing area and the other which later probably going to be the commercial part of the city. As mentioned, it’s a very early version of the city but it definitely looks very promising.\n" +
                "\n" +
                "The main things in the city which attracted us to it was the high attention to detail. Take as an example the gas station. It looks so real with its pumps and automobile repair shop."
                , "https://www.mediafire.com/file/ywcl00h3bk2shax/StrillFord_City_v.0.2.zip/file", R.drawable.duapuluhsatu_desc, R.drawable.duapuluhdua_desc));

        Mlist.add(new Model(R.drawable.duabelas, "Egaland [Creation]","Egaland is a modern city and actually one of the oldest ones for Minecraft PE which is still being updated regularly. The city consists mostly of colorful skyscrapers and other large housing objects but there are also awesome creations such as a museum and an airport which you can explore. As a whole, it’s a very detailed and beautiful city with a lot to see!"
                , "https://www.mediafire.com/file/x7y6xncjbgmww2w/egaland1.zip/file", R.drawable.duapuluhtiga_desc, R.drawable.duapuluhempat_desc));

        Mlist.add(new Model(R.drawable.tigabelas, "Metropolitan Industria [Creation]", "Metropolitan Industria has been built during a period of two years and finally it is released. It’s an astonishing map with loads of enormous skyscrapers and busy streets which you would expect in modern city. But there are also big parks with water ponds and other necessities you’d find in a park in real life. Hundreds of hours have been put into creating the city and the result is amazing. It’s by no doubt one of the greatest cities ever built in Minecraft Pocket Edition which at the same time have a very high attention to detail and strinkingly realistic objects."
                , "https://www.mediafire.com/file/oci6ho27zax4zbk/Metropolitan_Industria_V.0.0.1.zip/file", R.drawable.duapuluhlima_desc, R.drawable.duapuluhenam_desc));

        Mlist.add(new Model(R.drawable.empatbelas, "New Metaron [Creation]","New Metaron is a fictional modern city with probable inspiration from larger cities in the United States. The current development features a harbor, skyscrapers and an electric factory of some sort. The streets are narrow and most buildings in the city are tightly combined.\n" +
                "All of the buildings in the city got interiors and the possibility to enter them. It is still a quite small city in terms of horizontal size but there are some many things to explore in the city itself making it definitely worth a download."
                , "https://www.mediafire.com/file/u0xnziz8gi3opkq/City.zip/file", R.drawable.duapuluhtujuh_desc, R.drawable.duapuluhdelapan_desc));

        // Last of the fifteen adds, so after each resume getItemCount returns 15 and this entry is
        // bound at position 14.
        Mlist.add(new Model(R.drawable.limabelas, "Federal Republic of Newland [Creation]","The Republic of Newland is an expansion of Ceylon City and it features a huge city with lots of modern architecture. The city appears to be extremely well planned with everything from commercial to more residential areas. It’s definitely one of the top choices if you want to experience a realistic city in Minecraft."
                , "https://www.mediafire.com/file/8j3wm55bp58u3lf/RoN.zip/file", R.drawable.duapuluhsembilan_desc, R.drawable.tigapuluh_desc));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.menu into the options menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the person item is handled here; any other item goes straight to the superclass.
        int id = item.getItemId();

        if(id == R.id.person){
            // The profile activity is started before the interstitial call. A fixed message is
            // logged under tag BIND on each tap, so repeated taps can be counted in the log.
            startActivity(new Intent(MainActivity.this, profil.class));
            AM.adMobInterstitial(true);
            Log.e("BIND","Berapa kali?");
        }

        // Returns the superclass result even when the person item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The dialog replaces the default back behaviour. setCancelable(false) stops a tap outside
        // the dialog or another back press from closing it, so one of the two buttons has to be
        // chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to Exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Calls the superclass method directly, because calling onBackPressed()
                        // here would re-enter this override and open the dialog again instead of
                        // leaving.
                        MainActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton("No, Rate Us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final String appName = getPackageName();
                        // Fall back to the web store page when no market app is installed
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                        }

                    }
                });
        // create() builds the dialog from the chained settings, and nothing appears until show()
        // is called.
        AlertDialog alert = builder.create();
        alert.show();

    }
}
