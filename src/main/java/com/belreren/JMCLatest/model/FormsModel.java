package com.belreren.JMCLatest.model;

/**
 * One downloadable entry: its title, file name and path on the server. Gson fills the fields by
 * their names.
 */
public class FormsModel {
    String Title;
    String ImageName;
    String ImagePath;

    public String getTitle() {
        return Title;
    }

    public String getImageName() {
        return ImageName;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
