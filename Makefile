J=/usr/share/java/junit4.jar
all:
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml -o target/app.apk target/res.zip
	javac -d target/classes -cp $J $$(find src -name '*.java')
	java -cp target/classes:$J org.junit.runner.JUnitCore com.fensania.animalfeeding.AppTest
