/*
 * Cuts a gift list into ViewPager pages, each a GridView built in code, and keeps one dot per page
 * coloured to match the page on screen. The selected cell is one field shared by every page, so a
 * tap on any page clears the highlight left by the previous tap. init fills the pager and may be
 * called again; setGiftListener can be set at any time before a tap.
 */
package com.quaviren.dldp.giftlibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.giftlibrary.widget.GiftModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift panel of the live room: the gifts in pages of eight (four columns) on the view pager, one
 * dot per page below it. Tapping a gift selects it and passes it to the GiftListener.
 */
public class GiftPanelControl {

    /**
     * Eight gifts on four columns make two rows on a full page.
     */
    private static final int PAGE_SIZE = 8;
    private static final int COLUMNS = 4;

    public interface GiftListener {
        void getGiftInfo(String giftid, String name, String pic, String price_eggs);
    }

    private final Context context;
    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;
    private GiftListener giftListener;
    /**
     * Cell last tapped on any page; its background is cleared when another cell is tapped.
     */
    private View selectedView;

    public GiftPanelControl(Context context, ViewPager viewPager, LinearLayout dotsLayout) {
        this.context = context;
        this.viewPager = viewPager;
        this.dotsLayout = dotsLayout;
        // Registered once here rather than in init, so calling init again does not add more page
        // listeners.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * Example: 19 gifts give pages starting at 0, 8 and 16 holding 8, 8 and 3 gifts, and Math.min
     * keeps the last subList inside the list. An empty list gives no pages and no dots. Each page
     * holds a subList view of the given list, so that list must not change size afterwards.
     */
    public void init(List<GiftModel> giftModels) {
        final List<View> pages = new ArrayList<>();
        for (int start = 0; start < giftModels.size(); start += PAGE_SIZE) {
            pages.add(createPage(giftModels.subList(start, Math.min(start + PAGE_SIZE, giftModels.size()))));
        }
        // Pages are built once and kept; instantiateItem re-adds the same view object, which works
        // because destroyItem removes it from the container first, and isViewFromObject compares
        // identity since the page view itself is the key.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Drops dots from an earlier init so the dot count matches the new pages.
        dotsLayout.removeAllViews();
        // Six dp in pixels; for example density 3.0 gives 18 px dots with 9 px margins on each
        // side.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dotsLayout.addView(dot);
        }
        // The first dot is lit directly because onPageSelected is not relied on to fire for the
        // starting page.
        showDot(0);
    }

    /**
     * The dot at position turns white and the rest gray; a position with no dot leaves them all
     * gray.
     */
    private void showDot(int position) {
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            dotsLayout.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    /**
     * getView builds a new cell on each call and ignores convertView.
     */
    private View createPage(final List<GiftModel> gifts) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(COLUMNS);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return gifts.size();
            }

            @Override
            public Object getItem(int position) {
                return gifts.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                GiftModel gift = gifts.get(position);
                LinearLayout item = new LinearLayout(context);
                item.setOrientation(LinearLayout.VERTICAL);
                item.setGravity(Gravity.CENTER_HORIZONTAL);
                // Forty dp icon size, converted with the screen density.
                int iconSize = (int) (40 * context.getResources().getDisplayMetrics().density);
                ImageView icon = new ImageView(context);
                item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
                // Glide shows empty_default while the picture loads and also when loading fails.
                Glide.with(context).load(gift.getGiftPic()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(icon);
                TextView name = new TextView(context);
                name.setText(gift.getGiftName());
                item.addView(name);
                TextView price = new TextView(context);
                price.setText(gift.getGiftPrice());
                item.addView(price);
                return item;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectedView != null) {
                    selectedView.setBackgroundColor(Color.TRANSPARENT);
                }
                selectedView = view;
                view.setBackgroundColor(Color.LTGRAY);
                GiftModel gift = gifts.get(position);
                // The price goes out as the fourth argument, price_eggs; with no listener set the
                // tap only changes the highlight.
                if (giftListener != null) {
                    giftListener.getGiftInfo(gift.getGiftId(), gift.getGiftName(), gift.getGiftPic(), gift.getGiftPrice());
                }
            }
        });
        return gridView;
    }
}
