/*
 * Pages full-size job photos in a ViewPager. Each page is inflated on demand, loaded from its URL
 * with Picasso and removed again when the pager destroys it. The page view itself serves as the
 * key object the pager tracks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.torvato.biustakurumsal.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class JobPhotoPagerAdapter extends PagerAdapter {

    private ArrayList<String> imageUrls;
    private Context context;
    private LayoutInflater inflater;

    public JobPhotoPagerAdapter(Context context, ArrayList<String> urlList) {
        this.context = context;
        imageUrls = urlList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to LinearLayout, so the page layout's root must stay a LinearLayout or this throws
        // ClassCastException.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.job_detail_fullsize_image_viewpager_layout, container, false);
        ImageView imageView = view.findViewById(R.id.slider_image);
        Picasso.get().load(imageUrls.get(position)).into(imageView);
        container.addView(view);
        // The view is returned as the page key, and isViewFromObject matches it by reference
        // identity.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Compares by reference, and the cast throws if the key is not a LinearLayout.
        return view == (LinearLayout) o;
    }
}
