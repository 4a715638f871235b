/*
 * A RecyclerView adapter that shows a list of Region values. d() inflates a region_items row and
 * c() fills it in. The country name comes from the region's country code through Locale, and the
 * flag drawable is looked up by that code in lower case. A row click sends the region back to the
 * hosting activity as JSON and finishes that activity, but only once listener is set.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squidvpn.freevpn.R;
import com.squidvpn.freevpn.RegionSelectorActivity;
import com.squidvpn.freevpn.util.Region;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

public class RegionAdapter extends RecyclerView.d_2
{
    public Context context;
    public ArrayList<Region> regions;
    /**
     * Stays null until it is set from outside, and clicks do nothing while it is null. The click
     * handler casts it to RegionSelectorActivity.RegionSelectedHandler, so any other
     * implementation throws ClassCastException.
     */
    public RegionSelectedListener listener;

    public interface RegionSelectedListener
    {
    }

    public RegionAdapter(Context context, ArrayList<Region> regions)
    {
        this.context = context;
        this.regions = regions;
    }

    public class RegionViewHolder extends RecyclerView.z
    {
        public TextView nameView;
        public TextView cityView;
        public ImageView flagView;

        public RegionViewHolder(View itemView)
        {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            cityView = itemView.findViewById(R.id.tv_city);
            flagView = itemView.findViewById(R.id.img_flag);

            // The listener is set once per holder. Because the region is looked up at click time,
            // a holder that is reused for another row still returns the right region.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Region source = adapter().regions.get(e());
                    if (listener != null)
                    {
                        RegionSelectorActivity.RegionSelectedHandler handler = (RegionSelectorActivity.RegionSelectedHandler)RegionAdapter.this.listener;
                        Intent returnIntent = new Intent();
                        // The region goes back under the "REGION" extra as JSON from Gson.
                        returnIntent.putExtra("REGION", new Gson().toJson(source));
                        // The result goes to the handler's activity. finish() then closes it, so
                        // the caller gets RESULT_OK with the "REGION" extra.
                        handler.activity.setResult(Activity.RESULT_OK, returnIntent);
                        handler.activity.finish();
                    }
                }
            });
        }

        private RegionAdapter adapter()
        {
            return RegionAdapter.this;
        }
    }

    @Override
    public RecyclerView.z d(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_items, parent, false);
        return new RegionViewHolder(view);
    }

    @Override
    public int a()
    {
        // A null list counts as zero rows, so the adapter is safe to build before any regions
        // arrive.
        return this.regions == null ? 0 : this.regions.size();
    }

    @Override
    public void c(RecyclerView.z viewHolder, int position)
    {
        RegionViewHolder holder = (RegionViewHolder)viewHolder;
        Region source = this.regions.get(position);

        // An empty language with the region's code gives that country's name in the device
        // language, for example "DE" gives "Germany" on an English device.
        Locale locale = new Locale("", source.getCountry_code());
        holder.nameView.setText(locale.getDisplayCountry());
        holder.cityView.setText(source.getCity_name());

        Resources resources = this.context.getResources();
        // The code is lower-cased with Locale.ROOT so the name matches resource naming under any
        // device locale, for example "DE" gives "drawable/de".
        String flagName = "drawable/" + source.getCountry_code().toLowerCase(Locale.ROOT);

        // getIdentifier returns 0 when no drawable has that name.
        int id = resources.getIdentifier(flagName, null, context.getPackageName());
        holder.flagView.setImageResource(id);
    }
}
