/*
 * List adapter that turns each "@@@"-separated string into a row with a remote icon, a title and a
 * tap target that opens the store page of the named package. Rows are recycled through a
 * ViewHolder kept in each view's tag, so the findViewById lookups happen only when a row is first
 * inflated.
 */
package com.zalvetro.jungkookkeyboard.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.jungkookkeyboard.R;
import com.squareup.picasso.Picasso;

public class adapterExitAd extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private String[] data;
    private Context context;

    public adapterExitAd(Context context, String[] data) {
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId carry no data, because rows are built directly from the data array
        // by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent is why the InflateParams warning is suppressed, and it
            // means the layout's root params are not resolved against viewGroup.
            view = layoutInflater.inflate(R.layout.adapter_exit_ad, null);
            holder = new ViewHolder();
            holder.image = view.findViewById(R.id.imgAdImage);
            holder.text = view.findViewById(R.id.txtAdText);
            holder.relClick = view.findViewById(R.id.relClickHere);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Entry format: iconName@@@packageName@@@title
        String singleArray[] = data[i].split("@@@");

        // Each entry needs at least three parts or index 2 throws; for "a@@@b@@@c" Picasso loads
        // the icon named a, the title shows c, and a tap opens package b.
        Picasso.get().load("http://icons.example/www/voodoo/icon/" + singleArray[0] + ".png").into(holder.image);
        holder.text.setText(singleArray[2]);
        // Each bind replaces the listener left over from the row's earlier use, so a recycled row
        // always opens the package for its current position.
        holder.relClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + singleArray[1]));
                context.startActivity(i);
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView image;
        TextView text;
        RelativeLayout relClick;
    }

}
