/*
 * Shows the photos list in a full-screen ViewPager, with a page counter on top and an optional
 * delete button. The adapter reads the activity's list directly. Deleting the current item and
 * calling notifyDataSetChanged rebuilds the pages around the shorter list. Tapping a picture,
 * deleting the last photo or any other call to finish ends the screen, and finish attaches the
 * remaining list as the result.
 */
package photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through photos, one full-screen picture per page. Extras: "photos" (a list of URLs or
 * local file paths), "current_item" (the page to open on), "show_delete" (offer a delete button)
 * and "type" (1 local pictures being edited, 2 pictures to view). When deleting is offered, the
 * photos left are handed back as the "SELECTED_PHOTOS" string list.
 */
public class PhotoPagerActivity extends Activity {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /**
     * Shared with the adapter; its order is the page order.
     */
    private final ArrayList<String> photos = new ArrayList<String>();
    private boolean showDelete;
    private ViewPager pager;
    private TextView indexText;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra("photos");
        // An extra that is missing or not a List leaves the pager empty.
        if (extra instanceof List) {
            photos.addAll((List<String>) extra);
        }
        showDelete = getIntent().getBooleanExtra("show_delete", false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        pager = new ViewPager(this);
        pager.setAdapter(new PhotoAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(16);
        indexText.setPadding(24, 24, 24, 24);
        root.addView(indexText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        if (showDelete) {
            Button deleteButton = new Button(this);
            deleteButton.setText("删除");
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
            root.addView(deleteButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        }
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        int current = getIntent().getIntExtra("current_item", 0);
        // An index outside the list is ignored, and the pager stays on page 0.
        if (current >= 0 && current < photos.size()) {
            pager.setCurrentItem(current, false);
        }
        // Fills the counter for the opening page even when no page change happens.
        updateIndex();
    }

    private void updateIndex() {
        // Shows the one-based position: page index 2 of 5 photos reads 3/5. An empty list shows
        // nothing.
        indexText.setText(photos.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + photos.size());
    }

    private void deleteCurrent() {
        if (photos.isEmpty()) {
            return;
        }
        // Removes by index, the page now showing.
        photos.remove(pager.getCurrentItem());
        if (photos.isEmpty()) {
            // With no photos left the screen closes, handing back an empty list.
            finish();
            return;
        }
        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
        // rebuild its pages, so the next photo takes the deleted one's place.
        pager.getAdapter().notifyDataSetChanged();
        updateIndex();
    }

    @Override
    public void finish() {
        // Only a screen offering deletion sets a result; a view-only one keeps the default
        // cancelled result.
        if (showDelete) {
            Intent data = new Intent();
            data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, photos);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    private static String toUri(String photo) {
        return photo.startsWith("/") ? "file://" + photo : photo;
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view per page, which destroyItem removes when the pager drops the page.
            ImageView imageView = new ImageView(PhotoPagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a picture closes the pager through the overridden finish.
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.getInstance().displayImage(toUri(photos.get(position)), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a delete, so every page shows the photo now at its position.
            return POSITION_NONE;
        }
    }
}
