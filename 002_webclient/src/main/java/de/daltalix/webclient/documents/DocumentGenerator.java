package de.daltalix.webclient.documents;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Prints documents as PDF: one A4 page per PrintPage, laid out by a template.
 * <p>
 * A template is the resource {@code templates/<name>.properties}. Its key {@code lines} lists the
 * text lines of a page; each line has {@code <line>.text} (fixed text, in which {@code ${key}} is
 * replaced by the page's value for key), {@code <line>.x} (the horizontal centre of the line, in
 * points from the left edge), {@code <line>.y} (the baseline, in points from the bottom edge) and
 * {@code <line>.size} (the font size). A line is left out when the page lacks one of its values,
 * and a line with {@code <line>.if=<key>} is printed only when the page's value for key is true.
 */
public class DocumentGenerator {

    private static final PDFont FONT = PDType1Font.HELVETICA;
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(\\w+)\\}");

    public void generatePDF(OutputStream os, String template, PrintContext context) throws IOException {
        Properties layout = loadTemplate(template);
        try (PDDocument document = new PDDocument()) {
            for (PrintPage page : context.getPages()) {
                PDPage pdPage = new PDPage(PDRectangle.A4);
                document.addPage(pdPage);
                try (PDPageContentStream content = new PDPageContentStream(document, pdPage)) {
                    for (String line : layout.getProperty("lines").split(",")) {
                        line = line.trim();
                        String text = fillIn(layout, line, page.getReplacements());
                        if (text == null)
                            continue;
                        float size = Float.parseFloat(layout.getProperty(line + ".size"));
                        float x = Float.parseFloat(layout.getProperty(line + ".x"));
                        float y = Float.parseFloat(layout.getProperty(line + ".y"));
                        float width = FONT.getStringWidth(text) / 1000 * size;
                        content.beginText();
                        content.setFont(FONT, size);
                        content.newLineAtOffset(x - width / 2, y);
                        content.showText(text);
                        content.endText();
                    }
                }
            }
            document.save(os);
        }
    }

    private Properties loadTemplate(String template) throws IOException {
        InputStream in = DocumentGenerator.class.getResourceAsStream("/templates/" + template + ".properties");
        if (in == null)
            throw new IOException("Template not found: " + template);
        Properties layout = new Properties();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            layout.load(reader);
        }
        return layout;
    }

    /**
     * Returns the line's text with the page's values filled in, or null when the line is not
     * printed on this page.
     */
    private String fillIn(Properties layout, String line, Map<Object, Object> values) {
        String condition = layout.getProperty(line + ".if");
        if (condition != null && !Boolean.parseBoolean(String.valueOf(values.get(condition))))
            return null;
        Matcher matcher = PLACEHOLDER.matcher(layout.getProperty(line + ".text"));
        StringBuilder text = new StringBuilder();
        while (matcher.find()) {
            Object value = values.get(matcher.group(1));
            if (value == null)
                return null;
            matcher.appendReplacement(text, Matcher.quoteReplacement(value.toString()));
        }
        matcher.appendTail(text);
        return printable(text.toString());
    }

    /**
     * The font has no glyph for a non-breaking space (printed as a space) and for characters
     * outside its encoding (printed as '?').
     */
    private String printable(String text) {
        StringBuilder result = new StringBuilder();
        text.replace('\u00a0', ' ').codePoints().forEach(c -> {
            String character = new String(Character.toChars(c));
            try {
                FONT.encode(character);
                result.append(character);
            } catch (IllegalArgumentException | IOException e) {
                result.append('?');
            }
        });
        return result.toString();
    }
}
