package com.belreren.JMCLatest.model;

/**
 * One forecast day: its condition code, date, day name and text, and the high and low temperature.
 */
public class WeatherForcastItemModel {
    String code, date, day, text;
    int high, low;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getLow() {
        return low;
    }

    public void setLow(int low) {
        this.low = low;
    }
}
