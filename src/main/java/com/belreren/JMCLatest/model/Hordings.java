/*
 * Wraps a list of HordingModel entries. The getter returns the held list itself, which is null
 * until it is set.
 */
package com.belreren.JMCLatest.model;

import java.util.ArrayList;

public class Hordings {
    ArrayList<HordingModel> hordings;

    public ArrayList<HordingModel> getHordings() {
        return hordings;
    }

    public void setHordings(ArrayList<HordingModel> hordings) {
        this.hordings = hordings;
    }
}
