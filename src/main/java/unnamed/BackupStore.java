/*
 * Stores strings as files under one backup directory and reads them back as SavedItem objects
 * through a caller-supplied ItemReader. A file sits either directly in that directory, named from
 * a numeric type, or in a subfolder named by the type. Every write and read swallows its
 * exceptions, so a failure shows up only as nothing written or a null result.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class BackupStore {
    private static final String baseDir = AppStorage.rootPath() + "/backuUp";

    /**
     * Type 2 maps to "type2", the one file deleteBackup removes.
     */
    private static String fileName( int type){
        return "type" + type;
    }

    public static void deleteBackup()
    {
        File f = new File(baseDir, fileName(2));
        if(f.exists()) f.delete();
    }

    /**
     * Null-tolerant accessors: a null item gives null text, and floatOf gives 0.
     */
    public static String textOf(SavedItem model)
    {
        return model!=null ? model.getText() : null;
    }

    public static float floatOf(SavedItem model)
    {
        return model!=null ? model.getValue() : 0.f;
    }

    /**
     * Null data writes nothing. The directory is created on demand and an existing file is
     * overwritten. Bytes use the platform default charset, which readers must match.
     */
    public static void saveFile(int type, String data)
    {
        if(data != null)
        {
            File dir = new File(baseDir);
            if(!dir.exists()) dir.mkdirs();
            File f = new File(dir, fileName(type));
            OutputStream os = null;
            try{
                os = new FileOutputStream(f);
                os.write(data.getBytes());
            }catch(IOException e){
            }finally{
                if(os!=null) try{os.close();}catch(IOException e){}
            }
        }
    }

    /**
     * Returns null when the file is missing or unreadable or the reader throws, because every
     * Exception is caught.
     */
    public static SavedItem loadFile(int type, ItemReader reader)
    {
        SavedItem model = null;
        File f = new File(baseDir, fileName(type));
        InputStream is = null;
        InputStreamReader isr = null;
        try {
            is = new FileInputStream(f);
            isr = new InputStreamReader(is);
            model = reader.read(isr);
        }catch (Exception fne)
        {
        }finally {
            try{
                if(is != null) is.close();
                if(isr != null) isr.close();
            }catch(IOException e){}
        }
        return model;
    }

    /**
     * Writes to baseDir/<type>/filename, so type 3 goes into folder "3". Removal of an existing
     * folder is attempted before mkdirs recreates it.
     */
    public static void saveToFolder(int type, String filename, String data){

        if(data != null)
        {
            File f = new File(baseDir, String.valueOf(type));
            if(f.exists()) f.delete();
            f.mkdirs();
            File createFile = new File(f, filename);
            OutputStream os = null;
            try{
                os = new FileOutputStream(createFile);
                os.write(data.getBytes());
            }catch(IOException e){
            }finally{
                if(os!=null) try{os.close();}catch(IOException e){}
            }
        }
    }

    /**
     * Uses the same path as saveToFolder and, like loadFile, returns null on any failure.
     */
    public static SavedItem loadFromFolder(int type, String filename, ItemReader reader){
        SavedItem model = null;
        File f = new File(baseDir + File.separator + String.valueOf(type), filename);
        InputStream is = null;
        InputStreamReader isr = null;
        try {
            is = new FileInputStream(f);
            isr = new InputStreamReader(is);
            model = reader.read(isr);
        }catch (Exception fne) {
        }finally {
            try{
                if(is != null) is.close();
                if(isr != null) isr.close();
            }catch(IOException e){}
        }
        return model;
    }
}
