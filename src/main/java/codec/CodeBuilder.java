package codec;

public class CodeBuilder {
    private static int[] codes2;

    // Returns a copy of this builder; the header entries are copied one by one.
    public CodeBuilder copy() {
        CodeBuilder copy;
        (copy = new CodeBuilder()).headerTag = headerTag;
        // With a null headerList the copy keeps its own default list value instead of getting an
        // empty list.
        if (isNotNull(headerList)) {
            copy.headerList = new CodeList();
            int index = codes2[0];
            while (isLess(index,
                    headerList.size())) {
                CodeEntry entry;
                (entry = new CodeEntry()).tag = ((CodeEntry) headerList.elementAt(index)).tag;
                entry.value = ((CodeEntry) headerList.elementAt(index)).value;
                copy.headerList.addElement(entry);
                index++;
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
            }
        }
        copy.bodyTag = bodyTag;
        copy.footerTag = footerTag;
        copy.offsetTable = offsetTable;
        copy.lengthTable = lengthTable;
        copy.flagsTable = flagsTable;
        copy.crcTable = crcTable;
        copy.versionTag = versionTag;
        copy.sizeTable = sizeTable;
        copy.indexTable = indexTable;
        copy.countTable = countTable;
        copy.mapTable = mapTable;
        copy.dataTable = dataTable;
        copy.checksum = checksum;
        return copy;
    }
}
