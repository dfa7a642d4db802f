package com.telteria.searchhouse.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.telteria.searchhouse.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom dialog with year/month/day (and optionally hour/minute) wheels limited to the range
 * [startDate, endDate], both "yyyy-MM-dd HH:mm". "确定" hands the chosen time to the
 * ResultHandler as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final View timeLayout;
    private final NumberPicker year, month, day, hour, minute;
    private boolean loop = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
        selected.setTime(end.getTime());

        View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker, null);
        year = view.findViewById(R.id.custom_date_year);
        month = view.findViewById(R.id.custom_date_month);
        day = view.findViewById(R.id.custom_date_day);
        hour = view.findViewById(R.id.custom_date_hour);
        minute = view.findViewById(R.id.custom_date_minute);
        timeLayout = view.findViewById(R.id.custom_date_time);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> onPicked();
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            picker.setOnValueChangedListener(listener);
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.custom_date_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.custom_date_ok).setOnClickListener(v -> {
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
            dialog.dismiss();
        });
        refresh();
    }

    /**
     * Whether the hour and minute wheels are shown.
     */
    public void showSpecificTime(boolean show) {
        timeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        refresh();
    }

    /**
     * Opens the picker at time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into the allowed
     * range. A time that doesn't parse leaves the previous selection.
     */
    public void show(String time) {
        Date date = parse(time);
        if (date != null) {
            selected.setTime(date);
        }
        refresh();
        dialog.show();
    }

    private static Date parse(String time) {
        Date date = new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time, new ParsePosition(0));
        return date != null ? date : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time, new ParsePosition(0));
    }

    /**
     * Reads the wheels into selected; a day past the end of the new month becomes its last day.
     */
    private void onPicked() {
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.clear();
        firstOfMonth.set(year.getValue(), month.getValue() - 1, 1);
        int lastDay = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        selected.set(year.getValue(), month.getValue() - 1, Math.min(day.getValue(), lastDay),
                hour.getValue(), minute.getValue());
        refresh();
    }

    /**
     * Keeps selected inside [start, end] and gives each wheel the values still allowed: e.g. in
     * the start year the months begin at the start month.
     */
    private void refresh() {
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        }
        if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        boolean minYear = same(Calendar.YEAR, start);
        boolean maxYear = same(Calendar.YEAR, end);
        boolean minMonth = minYear && same(Calendar.MONTH, start);
        boolean maxMonth = maxYear && same(Calendar.MONTH, end);
        boolean minDay = minMonth && same(Calendar.DAY_OF_MONTH, start);
        boolean maxDay = maxMonth && same(Calendar.DAY_OF_MONTH, end);
        boolean minHour = minDay && same(Calendar.HOUR_OF_DAY, start);
        boolean maxHour = maxDay && same(Calendar.HOUR_OF_DAY, end);
        set(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        set(month, minYear ? start.get(Calendar.MONTH) + 1 : 1, maxYear ? end.get(Calendar.MONTH) + 1 : 12,
                selected.get(Calendar.MONTH) + 1);
        set(day, minMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                maxMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH),
                selected.get(Calendar.DAY_OF_MONTH));
        set(hour, minDay ? start.get(Calendar.HOUR_OF_DAY) : 0, maxDay ? end.get(Calendar.HOUR_OF_DAY) : 23,
                selected.get(Calendar.HOUR_OF_DAY));
        set(minute, minHour ? start.get(Calendar.MINUTE) : 0, maxHour ? end.get(Calendar.MINUTE) : 59,
                selected.get(Calendar.MINUTE));
    }

    private boolean same(int field, Calendar other) {
        return selected.get(field) == other.get(field);
    }

    private void set(NumberPicker picker, int min, int max, int value) {
        // Lowering the minimum first keeps min <= max through every step.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
    }
}
