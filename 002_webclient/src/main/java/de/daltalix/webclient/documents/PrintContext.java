package de.daltalix.webclient.documents;

import java.util.List;

/**
 * What a document is printed from: its pages in print order.
 */
public class PrintContext {

    private List<PrintPage> pages;

    public PrintContext(List<PrintPage> pages) {
        this.pages = pages;
    }

    public List<PrintPage> getPages() {
        return pages;
    }
}
