/*
 * Reads a semicolon-separated help table line by line. For each row whose first field is a
 * numbered heading, it writes one HTML tooltip page into each of two directories under the same
 * derived file name. The page for v_1 takes its body from field 1 and the page for v_4 takes it
 * from field 2. Rows that match neither heading pattern are only echoed to standard output.
 */
package com.p76.rpo.utils.help;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HelpConverter {

    /**
     * Template with two slots: {0} receives the heading field as read and {1} the body after
     * removeQuote. Only this pattern is parsed for quotes and braces; argument text is inserted
     * literally.
     */
    private static final MessageFormat FORMAT = new MessageFormat(
            "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\"" +
                    "><html><head>\n" +
                    "<title>A.1</title>\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                    "<meta http-equiv=\"pragma\" content=\"no-cache\">\n" +
                    "<meta http-equiv=\"cache-control\" content=\"no-cache\">\n" +
                    "<LINK REL=\"stylesheet\" HREF=\"plik.css\" TYPE=\"text/css\">\n" +
                    "</head>\n" +
                    "<body bgcolor=\"99CC99\">\n" +
                    "<p align=\"justify\"><h5><b>{0}</b><br>\n" +
                    "{1}</h5></p>\n" +
                    "</body>\n" +
                    "</html>\n"
    );

    public static void main(String[] args) throws IOException {

        // Input is decoded with the platform default charset, while pages are written as UTF-8.
        BufferedReader br = new BufferedReader(new FileReader("docs/resources/pomoc_to_process.csv"));
        String linein;

        // Top-level heading is one character, a dot, one or two digits, a dot and a space, so
        // "A.3. Intro" gives A3.html. "A.3.12. Sub" fails here because a digit follows "3.", so it
        // falls through to p2 and gives A3.12.html.
        Pattern p = Pattern.compile("(.)\\.([0-9]{1,2})\\. .*");
        Pattern p2 = Pattern.compile("(.)\\.([0-9]{1,2})\\.([0-9]{1,2})\\. .*");

        String outputDirV1 = "./res/tooltips/v_1/";
        String outputDirV4 = "./res/tooltips/v_4/";

        new File(outputDirV1).mkdirs();
        new File(outputDirV4).mkdirs();

        String fn = "";
        String htmlV1 = "";
        String htmlV4 = "";

        while((linein = br.readLine()) != null)
        {
            // Reset for each row so a non-heading row leaves fn empty and nothing is written for
            // it.
            fn = "";
            htmlV1 = "";
            htmlV4 = "";

            // A heading line needs at least three ';' fields, or parts[1] or parts[2] throws and
            // ends the whole run; trailing empty fields are kept. A ';' inside a quoted field also
            // splits that field.
            String[] parts = linein.split(";", -1);
            Matcher m = p.matcher(parts[0]);
            if (m.matches()) {
                fn =  m.group(1) +  m.group(2) + ".html";
                System.out.println(fn);
                System.out.println("linein = " + linein);
                System.out.println("linein = " + Arrays.toString(parts));

                htmlV1 = FORMAT.format(new Object[]{parts[0], removeQuote(parts[1])});
                htmlV4 = FORMAT.format(new Object[]{parts[0], removeQuote(parts[2])});
            } else {
                Matcher m2 = p2.matcher(parts[0]);
                if (m2.matches()) {
                    fn =  m2.group(1) +  m2.group(2) + "." + m2.group(3) + ".html";
                    System.out.println(fn);

                    htmlV1 = FORMAT.format(new Object[]{parts[0], removeQuote(parts[1])});
                    htmlV4 = FORMAT.format(new Object[]{parts[0], removeQuote(parts[2])});
                } else {
                    System.out.println("line = " + linein);
                }
            }

            // Each heading row creates or overwrites both files, so a later row with the same
            // number replaces the earlier pages.
            if(!"".equals(fn)) {

                OutputStreamWriter v1Writer = new OutputStreamWriter(new FileOutputStream(outputDirV1 + fn), "UTF-8");
                OutputStreamWriter v4Writer = new OutputStreamWriter(new FileOutputStream(outputDirV4 + fn), "UTF-8");

                v1Writer.write(htmlV1);
                v4Writer.write(htmlV4);
                v1Writer.close();
                v4Writer.close();
            }



        }
        br.close();

    }

    /**
     * Drops only a single leading double quote; a closing quote stays in the text.
     */
    private static String removeQuote(String s) {
        if(s.startsWith("\"")) {
            return s.substring(1);
        } else {
            return s;
        }
    }


}
