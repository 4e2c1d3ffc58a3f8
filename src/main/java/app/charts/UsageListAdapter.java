/*
 * RecyclerView adapter that draws one row per app usage entry. Position 0 uses a header layout and
 * every later position uses a usage-row layout. onCreateViewHolder inflates the layout for the
 * view type, looks up four child views, wraps them in a binding and a UsageRowHolder, and throws
 * if any child is missing. Only usage rows get click listeners and context-menu registration.
 * onBindViewHolder takes the label and icon from AppIconLoader's static caches, the background
 * from colorMap, the last-used line from lastUsedTimes and the duration from the entry's timeUsed;
 * when either map is null, defaults apply.
 */
package app.charts;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderRowBinding;
import app.databinding.UsageRowBinding;
import app.format.TimeFormatter;
import app.icons.AppIconLoader;
import app.list.BaseListAdapter;
import app.listeners.ClickDispatcher;
import app.usage.AppUsage;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UsageListAdapter extends BaseListAdapter {
    /**
     * Formats the last-used time shown on rows for the current day.
     */
    public final TimeFormatter dateFormatter = new TimeFormatter();
    public ItemClickHandler clickHandler;
    /**
     * Package name to packed color int; when it is null or has no key, the row background is
     * cleared.
     */
    public Map colorMap;
    /**
     * Package name to epoch milliseconds; when it is null or has no key, the last-used line stays
     * hidden.
     */
    public Map lastUsedTimes;

    @Override
    public final int getItemViewType(int position) {
        // Position 0 gives type 0 (the header) and every other position gives type 1; for example,
        // position 7 gives 1.
        return Math.min(position, 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        // Starts as the id of the fourth lookup, so when only that lookup fails it already names
        // the missing view; the else branches overwrite it for earlier failures.
        int missingId = 2131296717;
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131492993, parent, false);
            ImageView imageView = inflate.findViewById(2131296330);
            if (imageView != null) {
                TextView textView = inflate.findViewById(2131296715);
                if (textView != null) {
                    TextView textView2 = inflate.findViewById(2131296716);
                    if (textView2 != null) {
                        TextView textView3 = inflate.findViewById(2131296717);
                        if (textView3 != null) {
                            return new UsageRowHolder(new HeaderRowBinding((FrameLayout) inflate, imageView, textView, textView2, textView3));
                        }
                    } else {
                        missingId = 2131296716;
                    }
                } else {
                    missingId = 2131296715;
                }
            } else {
                missingId = 2131296330;
            }
            // The resource name of the first missing child goes into the exception message.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Any non-zero view type falls through to the usage-row layout.
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131492991, parent, false);
        ImageView imageView2 = inflate2.findViewById(2131296330);
        if (imageView2 != null) {
            TextView textView4 = inflate2.findViewById(2131296715);
            if (textView4 != null) {
                TextView textView5 = inflate2.findViewById(2131296716);
                if (textView5 != null) {
                    TextView textView6 = inflate2.findViewById(2131296717);
                    if (textView6 != null) {
                        // The root view must be a LinearLayout, or this cast throws.
                        LinearLayout layout = (LinearLayout) inflate2;
                        UsageRowBinding binding = new UsageRowBinding(layout, imageView2, textView4, textView5, textView6);
                        UsageRowHolder holder = new UsageRowHolder(binding);
                        // The icon view and the whole row each get their own listener, built with
                        // different integer codes.
                        holder.iconView.setOnClickListener(new ClickDispatcher(holder, 4, this));
                        layout.setOnClickListener(new RowClickListener(5, this));
                        ((Activity) getContext()).registerForContextMenu(layout);
                        return holder;
                    }
                } else {
                    missingId = 2131296716;
                }
            } else {
                missingId = 2131296715;
            }
        } else {
            missingId = 2131296330;
        }
        String resourceName2 = inflate2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item, int i) {
        UsageRowHolder holder = (UsageRowHolder) viewHolder;
        AppUsage usageStat = (AppUsage) item;
        Intrinsics.checkNotNullParameter(usageStat, "usageStat");
        ConcurrentHashMap labelCache = AppIconLoader.labelCache;
        String packageName = usageStat.applicationId;
        // Before a label is cached for the package, the raw package name is shown instead.
        String label = (String) labelCache.get(packageName);
        String title = label == null ? packageName : label;
        TextView labelView = holder.labelView;
        labelView.setText(title);
        TextView lastUsedView = holder.lastUsedView;
        // Holders are reused, so the line is hidden on every bind and shown again only if the
        // checks below pass.
        lastUsedView.setVisibility(View.GONE);
        TextView durationView = holder.durationView;
        View view = holder.itemView;
        // The header at position 0 keeps its layout's own background and text colors; only later
        // rows are recolored.
        if (i > 0) {
            TypedArray textColors;
            if (this.colorMap != null && this.colorMap.containsKey(packageName)) {
                Map colors = this.colorMap;
                Intrinsics.checkNotNull(colors);
                Object color = colors.get(packageName);
                Intrinsics.checkNotNull(color);
                int backgroundColor = ((Number) color).intValue();
                view.setBackgroundColor(backgroundColor);
                // A luminance below 0.4 picks the dark theme and so light text, otherwise the
                // light theme; pure black (0.0) gets the dark theme and white (1.0) the light one.
                int style = Color.luminance(backgroundColor) < 0.4f ? android.R.style.Theme_DeviceDefault
                        : android.R.style.Theme_DeviceDefault_Light;
                // A fresh theme from the app resources keeps this choice from changing the
                // activity's own theme.
                Resources.Theme newTheme = getContext().getResources().newTheme();
                newTheme.applyStyle(style, true);
                textColors = newTheme.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary,
                        android.R.attr.textColorSecondary});
            } else {
                // Clears any color a reused holder kept from an earlier row.
                view.setBackground(null);
                textColors = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary,
                        android.R.attr.textColorSecondary});
            }
            Intrinsics.checkNotNull(textColors);
            // The primary color goes to the label and the secondary color to the other two texts;
            // -65536 is used only when an attribute can't be resolved.
            labelView.setTextColor(textColors.getColor(0, -65536));
            durationView.setTextColor(textColors.getColor(1, -65536));
            lastUsedView.setTextColor(textColors.getColor(1, -65536));
            // The TypedArray is returned to the framework after all three colors have been read,
            // so it must come last.
            textColors.recycle();
        }
        if (this.lastUsedTimes != null && this.lastUsedTimes.containsKey(packageName)) {
            Map lastUsed = this.lastUsedTimes;
            Intrinsics.checkNotNull(lastUsed);
            Object lastUsedTime = lastUsed.get(packageName);
            Intrinsics.checkNotNull(lastUsedTime);
            long longValue = ((Number) lastUsedTime).longValue();
            Instant lastUsedInstant = Instant.ofEpochMilli(longValue);
            LocalDate day = LocalDate.ofEpochDay(usageStat.day);
            Instant dayStart = day.atStartOfDay(ZoneId.systemDefault()).toInstant();
            Instant dayEnd = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant();
            // The line shows only when the timestamp falls strictly inside the entry's day in the
            // system time zone, so a time of exactly midnight at the start of the day is excluded.
            if (lastUsedInstant.isAfter(dayStart) && lastUsedInstant.isBefore(dayEnd)) {
                lastUsedView.setVisibility(View.VISIBLE);
                // For the current day, one hard-coded package gets a fixed string, other packages
                // get a formatted time, and a value of 1 or less gets another fixed string;
                // earlier days get a third fixed string.
                if (day.isEqual(LocalDate.now())) {
                    if (Intrinsics.areEqual(packageName, "com.example.usagedirectplus")) {
                        lastUsedView.setText(2131820638);
                    } else if (longValue > 1) {
                        lastUsedView.setText(this.dateFormatter.format(new Date(longValue)));
                    } else {
                        lastUsedView.setText(2131820759);
                    }
                } else {
                    lastUsedView.setText(2131820639);
                }
            } else {
                lastUsedView.setVisibility(View.GONE);
            }
        } else {
            lastUsedView.setVisibility(View.GONE);
        }
        // Milliseconds are split into hours, minutes and seconds: 3,725,000 ms is 3725 s, which
        // gives 1 h, 2 min, 5 s. Hours are not capped at 24.
        long seconds = usageStat.timeUsed / 1000;
        Context context = getContext();
        durationView.setText(context.getString(2131820774, Long.valueOf(seconds / 3600), Long.valueOf((seconds / 60) % 60), Long.valueOf(seconds % 60)));
        // The drawable is null until the icon is cached, and setting null clears the icon a reused
        // holder still shows.
        Drawable drawable = (Drawable) AppIconLoader.iconCache.get(packageName);
        ImageView imageView = holder.iconView;
        imageView.setImageDrawable(drawable);
        // The icon view is tagged with the package name and the row with the whole AppUsage, for
        // code that reads them back from the views.
        imageView.setTag(packageName);
        view.setTag(usageStat);
    }
}
