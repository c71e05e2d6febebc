/*
 * Feeds a RecyclerView from a list of Model entries, where each row shows a title, a description
 * and a drawable. Tapping a row opens DetailActivity and passes that entry's fields as intent
 * extras. The list is held by reference, so whatever the caller adds to or clears from it is what
 * getItemCount and onBindViewHolder read. One AdManager is set up in the constructor, and each row
 * tap calls its interstitial method right after starting the detail screen.
 */
package com.cymelin.modernmodMCPE;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelin.modernmodMCPE.utility.AdManager;

import java.util.List;

public class CuctomAdapter extends RecyclerView.Adapter<CuctomAdapter.MyViewHolder> {

    /**
     * Kept as the caller's own list object rather than a copy, so MainActivity can fill it after
     * this adapter exists.
     */
    List<Model> mList;
    Context context;
    AdManager AM;

    public CuctomAdapter(List<Model> mList, Context context) {
        this.mList = mList;
        this.context = context;
        AM = new AdManager(context);
        AM.startAppInitSDK(AM.STARTAPP_SPLASH);
        AM.adMobRequestInterstitial();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_item,parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final Model model = mList.get(position);
        holder.name.setText(model.getmap_name());
        holder.desc.setText(model.getmap_desc());
        holder.image.setImageDrawable(context.getResources().getDrawable(model.getImage()));

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys must match the ones DetailActivity reads; the description travels
                // under "role".
                Intent intent = new Intent(view.getContext(),DetailActivity.class);
                intent.putExtra("image",model.getImage());
                intent.putExtra("name",model.getmap_name());
                intent.putExtra("role",model.getmap_desc());
                intent.putExtra("link",model.getmap_link());
                intent.putExtra("imgcoversatu", model.getImage1());
                intent.putExtra("imgcoverdua", model.getImage2());
                // The row view was inflated with the parent's context, so the activity is started
                // from that context rather than from the stored one.
                view.getContext().startActivity(intent);
                AM.adMobInterstitial(true);
                Log.e("BIND","Berapa kali?");

            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name,desc,link;
        RelativeLayout relativeLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            relativeLayout = itemView.findViewById(R.id.relative);
        }
    }
}
