/*
 * Lists the entries of one Dropbox folder as paths. Each call reads OAuth credentials from
 * lib/new.json under the working directory and builds a fresh client.
 */
package api;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.json.JsonReader;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.ListFolderErrorException;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class dropboxApiHandler { 
	
	 public static ArrayList<String> getList(String path) throws IOException, ListFolderErrorException, DbxException {
		 // Prevent log pollution on console
		    Logger.getLogger("").setLevel(Level.WARNING);
		    String argAuthFile = System.getProperty("user.dir") + "//lib//new.json";
		  
		    // Load DbxCredential from JSON file
		    DbxCredential credential;

		    try {
		        credential = DbxCredential.Reader.readFromFile(argAuthFile);
		    }
		    catch (JsonReader.FileLoadException ex) {
		          System.err.println("Error loading <auth-file>: " + ex.getMessage());
		          // A missing or unreadable credential file ends the whole process, so the return
		          // is never reached.
		          System.exit(1);
		          return null;
		      }

		    // Create Dropbox client
		    DbxRequestConfig requestConfig = new DbxRequestConfig("examples-account-info");
		    DbxClientV2 dbxClient = new DbxClientV2(requestConfig, credential);
		    ArrayList<String> answer = new ArrayList<>();
		    
		    ListFolderResult result = dbxClient.files().listFolder(path);
		    // Follows the cursor until getHasMore is false, so folders larger than one page are
		    // listed in full.
		    while(true) {
		    	
		    	for(Metadata m:result.getEntries()) {
		    		System.out.println(m.getPathLower());
		    		// Uses the lower-cased path without its leading '/', so
		    		// "/PowerPoints/Doxologies/a.pptx" becomes "powerpoints/doxologies/a.pptx".
		    		answer.add(m.getPathLower().substring(1));
		    	}
		    	if(!result.getHasMore()) {
		    		break;
		    	}
		    	result = dbxClient.files().listFolderContinue(result.getCursor());
		    }
		   
		    return answer;
	}
	
}
