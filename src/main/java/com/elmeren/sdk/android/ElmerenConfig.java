/*
 * Plain holder for a language, a map of field values and a list of tags; each setter stores the
 * reference it is given and returns this so calls can be chained, and each getter returns that
 * same reference.
 */
package com.elmeren.sdk.android;

import java.util.List;
import java.util.Map;

public class ElmerenConfig {

    public String language;
    public Map fields;
    public List tags;

    public ElmerenConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public ElmerenConfig setFields(Map<String, Object> fields) {
        this.fields = fields;
        return this;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public ElmerenConfig setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

}
