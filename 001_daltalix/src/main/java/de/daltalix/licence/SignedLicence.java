/*
 * Pairs a LicenceData with a signature string for JAXB marshalling, and writes both to a file
 * stream as key=value text lines.
 */
package de.daltalix.licence;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignedLicence", namespace = "http://www.daltalix.de/DaltaLix/Junior/", propOrder={"data", "signature"})
public class SignedLicence {

	// Charset name passed to String.getBytes; "UTF8" is a Java alias for UTF-8.
	public static final String UTF8 = "UTF8";
	@XmlElement(name = "Data", required = true)
    private LicenceData data;
	@XmlElement(name = "Signature", required = true)
    private String signature;
	
    public LicenceData getData() {
        return data;
    }
    
   public String getSignature() {
       return signature;
   }

    public SignedLicence(LicenceData inData,String inSignature){
    	data=inData;
    	signature=inSignature;
    }
    
    protected SignedLicence(){
    	data=null;
    	signature=null;
    }

	public void saveToStream(FileOutputStream stream) {
		// Each call to getItem(i) sorts the data by key, so lines come out in key order: keys b
		// and a give "a=...", then "b=...", then the Signature line, which has no trailing line
		// break.
		for (int i = 0; i < data.size(); i++) {
			writeString(stream,data.getItem(i).getKey()+"="+
				data.getItem(i).getValue()+"\r\n");
		}
		writeString(stream,"Signature="+signature);
	}

	private void writeString(FileOutputStream stream, String content) {
		try {
			// getBytes with a charset name can throw UnsupportedEncodingException, a subclass of
			// IOException, so one catch covers both it and write errors; the exception is only
			// printed and saveToStream goes on with the next line.
			byte[] bytes = content.getBytes(UTF8);
			stream.write(bytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
}
