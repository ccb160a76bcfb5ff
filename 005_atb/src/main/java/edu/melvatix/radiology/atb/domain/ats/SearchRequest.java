package edu.melvatix.radiology.atb.domain.ats;

/**
 * A page of a search of the template service: the rows from index on, at most limit of them,
 * whose name, description and authors hold the given texts (an empty text matches all).
 */
public abstract class SearchRequest {

    /**
     * index and limit read 0 until set; the text filters stay null until set.
     */
    private int index;
    private int limit;
    /**
     * name, description and author are matched against the row's name, description and authors.
     */
    private String name;
    private String description;
    private String author;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

}
