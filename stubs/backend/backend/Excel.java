// Stand-in for the app's REST backend: writes an export as an .xls sheet and hands out the URL it is served under.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

final class Excel {
    private Excel() {
    }

    /**
     * One sheet: a header row, then one row per record; columns are {header, key} pairs. Replies
     * with the file URL under "file" (ExportResponse), or a refusal when there is nothing to export.
     */
    static JsonElement export(Store st, String title, List<JsonObject> records, String[][] columns) throws Exception {
        if (records.isEmpty()) return J.fail("No records to export.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WritableWorkbook book = Workbook.createWorkbook(out);
        WritableSheet sheet = book.createSheet(title, 0);
        for (int c = 0; c < columns.length; c++) sheet.addCell(new Label(c, 0, columns[c][0]));
        for (int r = 0; r < records.size(); r++)
            for (int c = 0; c < columns.length; c++)
                sheet.addCell(new Label(c, r + 1, J.s(records.get(r), columns[c][1])));
        book.write();
        book.close();
        Req.Upload file = new Req.Upload("file", title.replace(' ', '_') + ".xls", out.toByteArray());
        return J.ok("Exported " + records.size() + " rows.", "file", new com.google.gson.JsonPrimitive(st.saveFile(file)));
    }

    /** Columns from alternating header and key strings. */
    static String[][] cols(String... hk) {
        String[][] c = new String[hk.length / 2][];
        for (int i = 0; i < c.length; i++) c[i] = new String[]{hk[2 * i], hk[2 * i + 1]};
        return c;
    }
}
