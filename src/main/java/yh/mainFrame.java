/*
 * Lets the user pick a folder in a Swing window and lists the .cpp files found directly inside it,
 * each with a fixed relative prefix. Clicking the button opens a directory chooser, and the chosen
 * absolute path is written into the read-only pane. findfile then reads that pane back to scan the
 * folder and fill the text area, so the pane carries the path between the two methods.
 */
package yh;

import java.awt.EventQueue;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

public class mainFrame extends JFrame {

	private JPanel contentPane;
	private JTextArea output_text;
	private JButton geturl_btn;
	private JTextPane url_txt;
	/**
	 * Prefix placed before every matching file name in the output.
	 */
	private String head_text = "../../Classes/";

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					mainFrame frame = new mainFrame();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public mainFrame() {
		setTitle("自动寻找cpp文件并获取名称");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, each component is placed only by its own setBounds call.
		contentPane.setLayout(null);
		
		url_txt = new JTextPane();
		url_txt.setText("                         ");
		url_txt.setEditable(false);
		url_txt.setBounds(69, 10, 252, 21);
		contentPane.add(url_txt);
		
		geturl_btn = new JButton("选择路径");
		geturl_btn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				onMouseClicked(e);
			}
		});
		
		
		geturl_btn.setBounds(331, 8, 93, 23);
		contentPane.add(geturl_btn);
		
		JLabel label = new JLabel("路径：");
		label.setBounds(23, 16, 46, 15);
		contentPane.add(label);
		
		output_text = new JTextArea();
		output_text.setBounds(23, 59, 401, 193);
		contentPane.add(output_text);
		
		
	}
	protected void findfile() {
		// Clearing first makes each scan replace the previous listing instead of adding to it.
		output_text.setText("");
		File dir = new File(url_txt.getText());
		if (dir.isDirectory()) {
			File dirList[] = dir.listFiles();
			// listFiles returns null when the directory cannot be read
			if (dirList == null) {
				return;
			}

			// Only direct children are checked, so subfolders are not searched, and the ".cpp"
			// suffix test is case-sensitive.
			for (int i = 0; i < dirList.length; i++) {
				if (dirList[i].isFile()) {
					String f = dirList[i].getName();
					if (f.endsWith(".cpp")) {
						// Each match adds one line made of head_text, the name and a backslash, so
						// "main.cpp" becomes ../../Classes/main.cpp\ on its own line.
						output_text.setText(output_text.getText()+head_text+f+"\\"+"\n");
					}
				}
			}
		} else {
			// A path that is not a directory is reported on the console only, and the text area
			// stays empty.
			System.out.println("你输入的不是一个文件夹，请检查路径是否有误！！");
		}
	}
	
	//按键事件获取路径
	
	protected void onMouseClicked(MouseEvent e) {
		JFileChooser jfc = new JFileChooser();
		jfc.setCurrentDirectory(new File("E:/cocos2d/Cocos/CocosProjects"));
		jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		jfc.setDialogTitle("选择文件夹");
		int returnVal = jfc.showOpenDialog(null);
		// Cancelling the dialog leaves the earlier path and listing unchanged.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			String url = jfc.getSelectedFile().getAbsolutePath();

			url_txt.setText(url);
			// The pane is set first because findfile takes its path from url_txt.
			findfile();
		}
		
	}
	
}
